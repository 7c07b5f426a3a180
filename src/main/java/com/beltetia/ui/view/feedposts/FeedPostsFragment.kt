/*
 * Shows feed posts one page at a time in a ViewPager2 where the user cannot swipe, so pages change
 * only through code: in STORIES mode through playback events from the activity-scoped playback
 * view model, and a downward fling closes the screen. The list view model supplies the items, and
 * the pager's inner RecyclerView loads more pages at either end through a bidirectional pagination
 * listener. That listener learns the loading state of each direction from the view model. A
 * visible-items checker reports page visibility to each FeedPostView. Lifecycle and hidden-state
 * callbacks switch the checker and the attached pages between active and inactive.
 */
package com.beltetia.ui.view.feedposts

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.getItemView
import androidx.viewpager2.widget.recyclerView
import com.beltetia.lib.extension.android.observeView
import com.beltetia.lib.observeViewAll
import com.beltetia.lib.recycler.PaginationScrollListener
import com.beltetia.lib.recycler.attachBidirectionalPagination
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentFeedPostsBinding
import com.beltetia.ui.extension.display
import com.beltetia.ui.nextStoryItem
import com.beltetia.ui.postDetailViewClosed
import com.beltetia.ui.prevStoryItem
import com.beltetia.ui.view.feedstories.FeedStoriesPlaybackViewModel
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import com.beltetia.ui.view.widget.recycler.visibleItemsChecker
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class FeedPostsFragment : Hilt_FeedPostsFragment<FragmentFeedPostsBinding>() {

    companion object {
        /**
         * With a limit of 1, the pages on each side of the current one stay attached, so
         * FeedPostView children beyond the current page exist in the RecyclerView.
         */
        const val OFFSCREEN_PAGE_LIMIT = 1
        const val PAGE_VISIBILITY_THRESHOLD_PERCENTAGE = 0.5f

        @JvmStatic
        fun newInstance(params: FeedPostsParams): FeedPostsFragment = FeedPostsFragment().with(params)
    }

    /**
     * Assigned in init(binding); the move and visibility methods read it, so they must not run
     * before the view is initialised.
     */
    private lateinit var itemsChecker: VisibleItemsChecker
    /**
     * Assigned by setupPagination during init(binding); the loading-state observers call it, which
     * is why the view is set up before bindData runs.
     */
    private lateinit var paginationScrollListener: PaginationScrollListener

    private lateinit var feedStoriesAdapter: FeedPostsListAdapter

    val viewModel by viewModels<FeedPostsViewModel>()
    private val playbackViewModel by activityViewModels<FeedStoriesPlaybackViewModel>()

    override val themeNsEnabled = true
    val params: FeedPostsParams
        get() = params<FeedPostsParams>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The order matters: bindData's observers use the adapter and the pagination listener that
     * init(binding) creates.
     */
    override fun init(binding: FragmentFeedPostsBinding, view: View) {
        init(binding)
        bindData()
    }

    private fun bindData() {
        // Only the stories presentation reacts to playback events; a completed playback advances
        // with userInteraction false, while explicit next and previous requests count as user
        // actions.
        if (params.presentationType == FeedDetailPresentationType.STORIES) {
            playbackViewModel.completedLiveData.observe(viewLifecycleOwner) {
                binding?.let { moveToNextItem(it, userInteraction = false) }
            }
            playbackViewModel.moveToPreviousLiveData.observe(viewLifecycleOwner) {
                binding?.let { moveToPreviousItem(it) }
            }
            playbackViewModel.moveToNextLiveData.observe(viewLifecycleOwner) {
                binding?.let { moveToNextItem(it, userInteraction = true) }
            }
        }

        playbackViewModel.closeLiveData.observe(viewLifecycleOwner) {
            navigateUp()
        }

        viewModel.noItemsEvent.observe(viewLifecycleOwner) {
            navigateUp()
        }

        viewModel.feedPostsLiveData.observeView(this) { data ->
            feedStoriesAdapter.submitList(data.feedPosts)
        }
        // Only errors from the initial load are shown here; the list itself arrives through
        // feedPostsLiveData.
        viewModel.initialLiveData.observeViewAll(
            this,
            onLoading = { },
            onSuccess = {
            },
            onError = { it.display() }
        )

        observeLoadingStateForDirection(PaginationScrollListener.LoadDirection.START)
        observeLoadingStateForDirection(PaginationScrollListener.LoadDirection.END)

        // Called last so every observer is registered before the view model starts emitting.
        viewModel.init(params)
    }

    private fun init(binding: FragmentFeedPostsBinding) {
        binding.viewPager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
        binding.viewPager.adapter = initAdapter(binding)
        itemsChecker = binding.viewPager.visibleItemsChecker { position, state -> onItemVisible(position, state) }

        binding.flingContainer.onFlingListener = { e1, e2, velocityX, velocityY ->
            onFling(
                e1,
                e2,
                velocityX,
                velocityY
            )
        }

        // With swiping disabled, only setCurrentItem calls in this class change the page.
        binding.viewPager.isUserInputEnabled = false
    }

    private fun initAdapter(binding: FragmentFeedPostsBinding): FeedPostsListAdapter {
        feedStoriesAdapter = FeedPostsListAdapter(
            source = params.source,
            presentationType = params.presentationType
        )
        setupPagination(binding)
        return feedStoriesAdapter
    }

    private fun moveToNextItem(binding: FragmentFeedPostsBinding, userInteraction: Boolean) {
        val currentPosition = binding.viewPager.currentItem
        // With itemCount 5 and currentItem 4 the condition fails, so nothing is tracked and the
        // page stays put; at currentItem 3 it jumps to page 4 without animation.
        if (currentPosition < (feedStoriesAdapter.itemCount - 1)) {
            Tracker.nextStoryItem(userInteraction)
            binding.viewPager.setCurrentItem(currentPosition + 1, false)
            // check item visibility once the page has changed
            view?.post {
                itemsChecker.checkVisibleItems(direction = 1)
            }
        }
    }

    private fun moveToPreviousItem(binding: FragmentFeedPostsBinding) {
        val currentPosition = binding.viewPager.currentItem
        // On the first page a previous request does nothing and is not tracked.
        if (currentPosition > 0) {
            Tracker.prevStoryItem()

            binding.viewPager.setCurrentItem(currentPosition - 1, false)

            // check item visibility once the page has changed
            view?.post {
                itemsChecker.checkVisibleItems(direction = -1)
            }
        }
    }

    private fun observeLoadingStateForDirection(direction: PaginationScrollListener.LoadDirection) {
        // The !! requires pagesLiveData to hold an entry for both START and END; a missing entry
        // throws here.
        viewModel.pagesLiveData[direction]!!.loading.observe(viewLifecycleOwner) {
            paginationScrollListener.onDataLoaded(
                direction,
                it
            )
        }
    }

    override fun onDestroyView() {
        binding {
            // The closed-post event is tracked only when the activity itself is finishing.
            if (activity?.isFinishing == true) {
                // getOrNull gives null for an empty list or an index past its end, and then no
                // event is sent.
                val feedPostItem = feedStoriesAdapter.currentList.getOrNull(viewPager.currentItem)
                if (feedPostItem != null) {
                    Tracker.postDetailViewClosed(feedPostItem)
                }
            }
            // The pager stops referencing the adapter once the view is destroyed, while the
            // adapter field still refers to it.
            viewPager.adapter = null
        }
        super.onDestroyView()
    }

    override val enableEdgeToEdgeTop = true

    override val enableEdgeToEdgeBottom = true

    fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // For velocityX 200 and velocityY 900 the fling is mainly vertical and downward, so the
        // screen closes and the gesture is consumed. With velocityY -900, or a mainly horizontal
        // fling, it returns false.
        if (abs(velocityY) > abs(velocityX)) {
            if (velocityY > 0) {
                swipeDown()
                return true
            }
        }
        return false
    }

    /**
     * The as? cast skips pages that are not laid out or are not a FeedPostView.
     */
    private fun onItemVisible(position: Int, visibleState: VisibleItemsChecker.ItemVisibleState) {
        (binding?.viewPager?.getItemView(position) as? FeedPostView)?.onItemVisible(visibleState, position)
    }

    private fun onVisibilityChanged(visible: Boolean) {
        // When the view becomes inactive, the checker is stopped and its tracked positions are
        // reported and cleared. This lets items receive a final visibility update.
        itemsChecker.isActive = visible
        if (visible.not()) {
            itemsChecker.notifyAndClearPositions()
        }
        // Every attached child is updated, which includes the offscreen neighbours kept by
        // OFFSCREEN_PAGE_LIMIT, not just the current page.
        binding { viewPager.recyclerView.children.forEach { child ->
            (child as? FeedPostView)?.setActive(visible)
        } }
    }

    private fun setupPagination(binding: FragmentFeedPostsBinding) {
        // The callback passes the requested direction to viewModel.loadMore; the view model's
        // loading state for that direction then flows back through
        // observeLoadingStateForDirection.
        paginationScrollListener = binding.viewPager.recyclerView.attachBidirectionalPagination(
            2,
            2,
            1
        ) {
            viewModel.loadMore(it)
        }
    }

    private fun swipeDown() {
        navigateUp()
    }

    /**
     * hidden true maps to visible false, so a hidden fragment deactivates its pages just as a
     * stopped one does.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibilityChanged(visible = hidden.not())
    }

    /**
     * onStart and onStop toggle activity in pairs, so pages resume and pause with the fragment's
     * visibility.
     */
    override fun onStart() {
        super.onStart()
        onVisibilityChanged(visible = true)
    }

    override fun onStop() {
        super.onStop()
        onVisibilityChanged(visible = false)
    }
}
