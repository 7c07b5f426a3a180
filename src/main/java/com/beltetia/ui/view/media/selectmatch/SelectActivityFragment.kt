/*
 * Shows a scrollable feed of matches and activities so the user can pick one to attach to a post.
 * The Compose feed reads its state from SelectActivityViewModel and forwards paging and scroll
 * callbacks to it. A click on a feed entry finds that entry in the current state, writes it into
 * the activity-scoped PostAnnotationViewModel and leaves via the Navigator.
 */
package com.beltetia.ui.view.media.selectmatch

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.ui.databinding.FragmentSelectActivityBinding
import com.beltetia.ui.view.media.upload.post.PostAnnotationViewModel
import com.beltetia.ui.view.play.ActivityFeedScreenContent
import com.beltetia.ui.view.play.ActivityFeedUiState
import com.beltetia.ui.view.play.FeedItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectActivityFragment : Hilt_SelectActivityFragment<FragmentSelectActivityBinding>() {

    /**
     * Must be assigned before the toolbar or any feed item is clicked, or the lateinit access
     * throws.
     */
    lateinit var navigator: Navigator

    private val viewModel: SelectActivityViewModel by viewModels()
    /**
     * Activity-scoped so the chosen match or activity is still held after this fragment is popped.
     */
    private val annotationsViewModel: PostAnnotationViewModel by activityViewModels()

    override fun init(
        binding: FragmentSelectActivityBinding,
        view: View,
    ) {
        binding.toolbarView.setUpClick {
            navigator.onBack()
        }
        // Ties disposal of the composition to the view's lifecycle owner instead of window
        // detachment.
        binding.composeFeed.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeFeed.setContent {
            renderContent()
        }
    }

    @Composable
    private fun renderContent() {
        BeltetiaTheme {
            renderFeedContent()
        }
    }

    @Composable
    private fun renderFeedContent() {
        val uiState = viewModel.uiState.collectAsState()
        ActivityFeedScreenContent(
            state = uiState.value,
            onLoadMore = viewModel::loadMore,
            onLoadPrevious = viewModel::loadPrevious,
            onScrollToConsumed = viewModel::onScrollToConsumed,
            onMatchClick = remember(uiState, this) {
                { matchId: String ->
                    onMatchSelected(uiState, this, matchId)
                }
            },
            onActivityClick = remember(uiState, this) {
                { activityId: String ->
                    onActivitySelected(uiState, this, activityId)
                }
            },
        )
    }

    private fun onActivitySelected(uiState: State<ActivityFeedUiState>, fragment: SelectActivityFragment, activityId: String) {
        // An id missing from the loaded items returns early, so nothing is set and the screen
        // stays open.
        val activity = uiState.value.items.filterIsInstance<FeedItem.Activity>()
            .firstOrNull { it.activity.id == activityId } ?: return
        fragment.annotationsViewModel.setActivity(activity.activity)
        fragment.navigator.onBack()
    }

    private fun onMatchSelected(uiState: State<ActivityFeedUiState>, fragment: SelectActivityFragment, matchSlug: String) {
        val match = uiState.value.items.filterIsInstance<FeedItem.Match>()
            .firstOrNull { it.match.slug == matchSlug } ?: return
        // Only the match slug is known here, so the activity slug is left null.
        fragment.annotationsViewModel.loadMatch(
            UserMatchSlugs(matchSlug = match.match.slug, userSlug = null)
        )
        fragment.navigator.onBack()
    }

    interface Navigator {
        fun onBack()
    }
}
