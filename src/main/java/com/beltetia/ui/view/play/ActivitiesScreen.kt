/*
 * Renders the activity feed screen for one of three sources: the Play tab, a team or a league. The
 * public composable collects the view model's UI state. From the source it works out the title,
 * the empty-state text and which top bar and FAB to show. Back and click events go through the
 * inputs object built from the navigator, while refresh and paging go straight to the view model.
 * A private stateless overload lays out the scaffold and top bar around ActivityFeedScreenContent,
 * and the previews drive that overload with fixed states.
 */
package com.beltetia.ui.view.play

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.playTabShown
import com.beltetia.ui.view.TrackOnce
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Entry point used with a navigator. The view model defaults to a Hilt-provided instance, so
 * callers normally pass only the navigator. Every flag below is decided by model.source, while
 * state only supplies the data.
 */
@Composable
fun ActivitiesScreen(
    navigator: ActivitiesNavigator,
    model: ActivitiesViewModel = hiltViewModel(),
) {
    // With the delegated collection, each new uiState emission recomposes this function and every
    // value derived from state below.
    val state by model.uiState.collectAsState()

    // Only the Play tab reports the shown event. The event argument is read from
    // model.route.source, not from the model.source tested here.
    if (model.source is ActivitiesSource.Play) {
        TrackOnce {
            Tracker.playTabShown(model.route.source)
        }
    }

    // Rebuilt on every recomposition from the current navigator. The back and click callbacks
    // below are bound to this instance, whereas the refresh and paging callbacks bind to the view
    // model.
    val inputs = model.inputs(navigator)
    // Neither when expression has an else branch, so a new ActivitiesSource subtype must get a
    // title and empty-state text here before the code compiles. For example, a Team source shows
    // state.title, a back button and no FAB with the team empty text. Play shows the fixed
    // resource title and the FAB, with no back button.
    ActivitiesScreen(
        title = when (model.source) {
            is ActivitiesSource.Play -> stringResource(R.string.play_topbar_title)
            is ActivitiesSource.Team -> state.title
            is ActivitiesSource.League -> state.title
        },
        state = state,
        showBackButton = model.source !is ActivitiesSource.Play,
        showFab = model.source is ActivitiesSource.Play,
        showCards = model.source is ActivitiesSource.Play,
        emptyStateTitle = when (model.source) {
            is ActivitiesSource.Play -> stringResource(R.string.play_empty_state_title)
            is ActivitiesSource.Team -> stringResource(R.string.team_matches_empty)
            is ActivitiesSource.League -> stringResource(R.string.league_matches_empty)
        },
        onBackPressed = inputs::onBack,
        onPullToRefresh = model::onPullToRefresh,
        onLoadMore = model::loadMore,
        onLoadPrevious = model::loadPrevious,
        onScrollToConsumed = model::onScrollToConsumed,
        onMatchClick = inputs::onMatchClick,
        onCheckInClick = inputs::onCheckInClick,
        onActivityClick = inputs::onActivityClick,
        onExternalUrlClick = inputs::onExternalUrlClick,
        onShareFeedbackClick = inputs::onShareFeedbackClick,
        onFindTeamClick = inputs::onFindTeamClick,
        onViewSupportChatClick = inputs::onViewSupportChatClick,
    )
}

/**
 * Stateless layout that takes plain values and lambdas. Every parameter except title and state has
 * a false, empty or no-op default, so previews set only what they exercise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ActivitiesScreen(
    title: String,
    state: ActivityFeedUiState,
    showBackButton: Boolean = false,
    showFab: Boolean = false,
    showCards: Boolean = false,
    emptyStateTitle: String = "",
    onBackPressed: () -> Unit = {},
    onPullToRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onLoadPrevious: () -> Unit = {},
    onScrollToConsumed: () -> Unit = {},
    onMatchClick: (String) -> Unit = {},
    onCheckInClick: (String, String) -> Unit = { _, _ -> },
    onActivityClick: (String) -> Unit = {},
    onExternalUrlClick: (String) -> Unit = {},
    onShareFeedbackClick: () -> Unit = {},
    onFindTeamClick: () -> Unit = {},
    onViewSupportChatClick: () -> Unit = {},
) {
    // The padding handed to the content lambda reserves room for the top bar. Without it the feed
    // would draw underneath the bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(text = title)
                },
                navigationIcon = {
                    if (showBackButton) {
                        // Rendered only when showBackButton is true. Otherwise the navigation slot
                        // stays empty and the title starts at the edge.
                        IconButton(onClick = onBackPressed) {
                            BeltetiaIcons.ChevronLeft()
                        }
                    }
                },
            )
        }
    ) { paddingValues ->
        ActivityFeedScreenContent(
            state = state,
            modifier = Modifier.padding(paddingValues),
            teamClickEnabled = showFab,
            emptyTitle = emptyStateTitle,
            onRetry = onPullToRefresh,
            onLoadMore = onLoadMore,
            onLoadPrevious = onLoadPrevious,
            onScrollToConsumed = onScrollToConsumed,
            onMatchClick = onMatchClick,
            onMatchTeamClick = onCheckInClick,
            onActivityClick = onActivityClick,
            onExternalUrlClick = onExternalUrlClick,
            onNonPlayerRestart = onShareFeedbackClick,
            onNoTeamRestart = onFindTeamClick,
            onPendingRestart = onViewSupportChatClick,
        )
    }
}
