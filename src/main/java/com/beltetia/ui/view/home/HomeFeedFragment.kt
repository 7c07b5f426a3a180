/*
 * Shows the home feed: it starts the feed view model for the home feed, renders its paged post
 * cards and links the toolbar to notifications and search. Resume, pause and hidden-state changes
 * all pass through onVisibilityChanged, which turns the visible-items checker on or off and opens
 * or closes a feed session. A session records its start time, keeps the deepest card index
 * reported by onItemVisible, and when the feed is hidden reports that depth and the elapsed time
 * before resetting. Paging data and single-card updates are collected on the view lifecycle so the
 * list follows the view model.
 */
package com.beltetia.ui.view.home

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentHomeFeedBinding
import com.beltetia.ui.feedRefreshed
import com.beltetia.ui.feedSessionEnded
import com.beltetia.ui.feedShown
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.feed.FeedPostCardsViewModel
import com.beltetia.ui.view.feed.GenericFeedPostsType
import com.beltetia.ui.view.notifications.NotificationsFragment
import com.beltetia.ui.view.notifications.UnreadNotificationsBinder
import com.beltetia.ui.view.notifications.UnreadNotificationsViewModel
import com.beltetia.ui.view.search.SearchFragment
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class HomeFeedFragment() : Hilt_HomeFeedFragment(), ParamsFragment<HomeFeedFragment.Params> {

    /**
     * Hands params to with; the no-argument primary constructor stays available for the fragment
     * framework.
     */
    constructor(params: Params) : this() {
        with(params)
    }

    override val themeNsEnabled: Boolean = true
    override val enableEdgeToEdgeTop: Boolean = true

    @Inject
    lateinit var unreadNotificationsBinder: UnreadNotificationsBinder

    private val unreadNotificationsViewModel by activityViewModels<UnreadNotificationsViewModel>()
    private val feedViewModel by viewModels<FeedPostCardsViewModel>()

    /**
     * Never reset, so feedShown is tracked at most once per fragment instance, on the first paging
     * emission.
     */
    private var firstFlag = false
    /**
     * Zero means no session is open; otherwise it holds the session start in epoch milliseconds.
     */
    private var sessionStartTime = 0L
    /**
     * Deepest card index seen this session; -1 means none yet, which blocks the session-end
     * report.
     */
    private var maxPosition = -1
    lateinit var itemsChecker: VisibleItemsChecker

    override fun init(binding: FragmentHomeFeedBinding, view: View) {
        // The feed type is set before observing, so the collected data is always the home feed.
        feedViewModel.init(GenericFeedPostsType.Home)
        init(binding)
        observeFeedViewModel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onVisibilityChanged(false)
        } else {
            // Becoming shown is posted to the view's message queue and so runs on a later pass;
            // with no view, nothing runs.
            view?.post { onVisibilityChanged(true) }
        }
    }

    override fun onPause() {
        // The session is closed before the superclass pauses.
        onVisibilityChanged(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        onVisibilityChanged(true)
    }

    fun init(binding: FragmentHomeFeedBinding) {
        binding.toolbarView.initToolbar()
        binding.initPostCardsView()
        binding.bind()
    }

    private fun FragmentHomeFeedBinding.bind() {
        unreadNotificationsBinder.bind(
            toolbarView,
            unreadNotificationsViewModel,
            viewLifecycleOwner,
        ) {
            Tracker.notificationButtonTapped(source = ViewOrigin.HOME)
            FragmentContainerActivity.start(
                root.context,
                TargetFragment.Notifications(NotificationsFragment.Params()),
            )
        }
    }

    private fun FragmentHomeFeedBinding.initPostCardsView() {
        postCardsView.adapter.topCardMargin = 0
        postCardsView.setOnRefreshListener {
            Tracker.feedRefreshed(ViewOrigin.HOME)
        }
        itemsChecker = VisibleItemsChecker(postCardsView.recyclerView, this@HomeFeedFragment::onItemVisible)
    }

    private fun MaterialToolbar.initToolbar() {
        setUp(this@HomeFeedFragment)
        inflateMenu(R.menu.menu_united)
        menu.findItem(R.id.action_notifications).apply {

        }
        menu.findItem(R.id.action_explore)?.setOnMenuItemClickListener {
            openSearch()
            // Returning true marks the menu click as handled.
            return@setOnMenuItemClickListener true
        }
    }

    private fun observeFeedViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            feedViewModel.postCardsPagingData.collect { pagingData ->
                binding {
                    postCardsView.submitList(pagingData)
                }

                if (firstFlag.not()) {
                    Tracker.feedShown(source = ViewOrigin.HOME)
                    firstFlag = true
                }
            }
        }

        feedViewModel.postCardUpdated.observe(viewLifecycleOwner) { card ->
            binding {
                // Scans the loaded snapshot for the first card with the updated id; null
                // placeholders never match, and -1 (card not loaded) skips the notify.
                postCardsView.adapter.snapshot().indexOfFirst {
                    it?.id == card.id
                }.let { index ->
                    if (index >= 0) {
                        // Unit is passed as the change payload, so the adapter receives a
                        // non-empty payload list for this bind.
                        postCardsView.adapter.notifyItemChanged(index, Unit)
                    }
                }
            }
        }
    }

    private fun onItemVisible(
        visibleIndex: Int,
        visibleState: VisibleItemsChecker.ItemVisibleState,
    ) {
        binding {
            postCardsView.onItemVisible(visibleIndex, visibleState)

            // For example, after cards 0 to 4 were seen, card 2 showing again leaves maxPosition
            // at 4.
            if (visibleIndex > maxPosition) {
                maxPosition = visibleIndex
            }
        }
    }

    private fun onVisibilityChanged(visible: Boolean) {
        // itemsChecker is only assigned once the view has been initialized
        if (!::itemsChecker.isInitialized) {
            return
        }

        itemsChecker.isActive = visible

        if (visible) {
            // Only set when no session is open, so repeated resume or show calls keep the original
            // start.
            if (sessionStartTime == 0L) {
                sessionStartTime = System.currentTimeMillis()
            }
        } else {
            // Example: a start at 10000 ms and a hide at 25000 ms with maxPosition 7 reports depth
            // 7 and 15000 ms, then resets both. With no card seen, nothing is reported and the
            // start time is kept.
            if (sessionStartTime != 0L && maxPosition > -1) {
                val sessionDuration = System.currentTimeMillis() - sessionStartTime
                Tracker.feedSessionEnded(ViewOrigin.HOME, maxPosition, sessionDuration)
                sessionStartTime = 0L
                maxPosition = -1
            }
            // Runs on every hide, whether or not a session was reported.
            itemsChecker.notifyAndClearPositions()
        }
    }

    private fun openSearch() {
        // Search opens only while the fragment has a view.
        view?.context?.let { context ->
            FragmentContainerActivity.start(
                context,
                TargetFragment.Search(SearchFragment.Params(source = ViewOrigin.HOME)),
                ViewOrigin.HOME,
            )
        }
    }

    /**
     * Params is Parcelable and Serializable, so it can be passed either way.
     */
    @Parcelize
    class Params(val source: Origin) : Parcelable, Serializable


    fun scrollToTop() {
        binding {
            postCardsView.scrollToTop(false)
        }
    }
}
