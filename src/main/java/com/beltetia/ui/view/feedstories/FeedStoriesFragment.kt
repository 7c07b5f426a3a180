/*
 * Shows paged feed stories in a ViewPager2, either as a scrollable feed (DEFAULT) or as an
 * auto-advancing story player (STORIES) that moves between channels. The view model's paging data
 * goes into FeedStoriesPagedListAdapter, which sits between a load-state header and footer in a
 * ConcatAdapter. In STORIES mode, playback view model events and fling gestures call the same item
 * and channel moves, and they keep a step progress indicator in sync. VisibleItemsChecker and
 * onVisibilityChanged tell each attached story view when it is visible or active. onCreate
 * registers the permission launcher, then initView builds the adapter before the pager and binds
 * data last.
 */
package com.beltetia.ui.view.feedstories

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.getCurrentItemView
import androidx.viewpager2.widget.getItemView
import androidx.viewpager2.widget.recyclerView
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.android.registerForPermissionsResult
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.error
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.recycler.DataSetChangeObserver
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.download
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.feedPullToRefresh
import com.beltetia.ui.feedShown
import com.beltetia.ui.nextStoryChannel
import com.beltetia.ui.nextStoryItem
import com.beltetia.ui.prevStoryChannel
import com.beltetia.ui.prevStoryItem
import com.beltetia.ui.view.feedstories.feedstoryviews.AdFeedStoryView
import com.beltetia.ui.view.feedstories.feedstoryviews.FeedStoriesPresentationType
import com.beltetia.ui.view.feedstories.feedstoryviews.FeedStoryView
import com.beltetia.ui.view.feedstories.feedstoryviews.MediaFeedStoryView
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSourceType
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_feed_stories.*
import kotlin.math.abs

@AndroidEntryPoint
class FeedStoriesFragment : Hilt_FeedStoriesFragment(R.layout.fragment_feed_stories), MediaFeedStoryView.Host {

    val params: FeedStoriesParams get() = this.params<FeedStoriesParams>()
    val viewModel: FeedStoriesViewModel by viewModels()
    val playbackViewModel: FeedStoriesPlaybackViewModel by activityViewModels()
    /**
     * Items captured when the user pulls to refresh, so the next insert at position 0 can report
     * how far the old top story moved; null at all other times.
     */
    private var currentPagedList: List<FeedStory>? = null
    private lateinit var feedStoriesAdapter: FeedStoriesPagedListAdapter
    private lateinit var itemsChecker: VisibleItemsChecker
    private lateinit var adapter: ConcatAdapter
    private lateinit var permissionsLauncher: ActivityResultLauncher<Array<String>>
    /**
     * These lambdas read feedStoriesAdapter only when invoked, so building them before the
     * lateinit adapter is assigned in initAdapter does not touch it early.
     */
    private val loadStateAdapterHeader: FeedStoriesLoadStateAdapter = FeedStoriesLoadStateAdapter(
        { startExploreActivity() },
        { feedStoriesAdapter.retry() },
    )
    private val loadStateAdapterFooter: FeedStoriesLoadStateAdapter = FeedStoriesLoadStateAdapter(
        { startExploreActivity() },
        { feedStoriesAdapter.retry() },
    )
    val permissionResultsSuccess = PermissionResultsSuccess()
    /**
     * Makes updateProgressIndicator skip its first call; the first page selection or data change
     * only clears the flag.
     */
    var firstLoad = true

    /**
     * Runs from initView after the adapter and itemsChecker exist, because the observers and page
     * transformer below use both.
     */
    private fun bindData() {
        if (params.presentationType == FeedStoriesPresentationType.STORIES) {
            playbackViewModel
                .completedLiveData
                .observe(viewLifecycleOwner) { moveToNextItem(userInteraction = false) }

            playbackViewModel
                .moveToPreviousLiveData
                .observe(viewLifecycleOwner) { moveToPreviousItem() }

            playbackViewModel
                .moveToNextLiveData
                .observe(viewLifecycleOwner) { moveToNextItem(userInteraction = true) }

            playbackViewModel
                .closeLiveData
                .observe(viewLifecycleOwner) { navigateUp() }

            // Moves the bar only when the playback belongs to the story on the current page, so
            // updates from another story are ignored; e.g. current 1500 and duration 3000 give a
            // progress of 0.5.
            playbackViewModel
                .playbackLiveData
                .observe(viewLifecycleOwner) { playback ->
                    val currentFeedStory = feedStoriesAdapter
                        .snapshot()
                        .items
                        .getOrNull(view_pager_2.currentItem)

                    if (playback.feedStory.feedStorySlug == currentFeedStory?.feedStorySlug) {
                        progress_indicator.currentStepProgress = playback.current.toFloat() / playback.duration
                    }
                }
        }

        viewModel
            .refreshEvent
            .observe(viewLifecycleOwner) {
                feedStoriesAdapter.refresh()
            }

        feedStoriesAdapter
            .registerAdapterDataObserver(object : DataSetChangeObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // Only an insert at the top after a pull to refresh is reported: it finds
                    // where the old first story now sits, e.g. index 3 means three new stories
                    // came in above it. If it is gone (-1) or the old list was empty, the inserted
                    // count is used instead.
                    if (positionStart == 0) {
                        currentPagedList?.let {
                            val currentData = feedStoriesAdapter.snapshot().items
                            val previousPosition = it.firstOrNull()?.let { previousFirstFeedStory ->
                                currentData.indexOfFirst { feedStory ->
                                    feedStory.feedStorySlug == previousFirstFeedStory.feedStorySlug
                                }
                            }

                            Tracker.feedPullToRefresh(
                                previousPosition?.takeIf { position -> position > -1 } ?: itemCount,
                                params.presentationContext
                            )

                            // Cleared so later top inserts from ordinary paging are not reported
                            // as refreshes.
                            currentPagedList = null
                        }

                        // Posted so the visibility check runs after the pager has laid out the new
                        // items.
                        view?.post {
                            itemsChecker.checkVisibleItems()
                        }
                    }
                }

                override fun onChanged() {
                    updateProgressIndicator()
                }
            })

        // fade pages in until the first load has settled
        view_pager_2.setPageTransformer { page, _ ->
            page.alpha = 0f
            // Each page starts transparent and fades to full opacity over 100 ms; the load-state
            // listener removes this transformer once items have loaded.
            page.visibility = View.VISIBLE
            page.animate().alpha(1f).duration = 100
        }

        viewModel
            .feedStoriesLiveData
            .observe(viewLifecycleOwner) { pagingData ->
                feedStoriesAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
                // Turns item tracking and story views back on, which loadChannel switched off
                // while it swapped data.
                onVisibilityChanged(true)
            }

        viewModel.init(params)

        (params.pagingSourceType as? FeedStoriesPagingSourceType.StoriesChannel)?.let { pagingSourceType ->
            val newParams = this.params.copy(
                pagingSourceType = pagingSourceType.copy(
                    firstLoad = false,
                )
            )

            // Hands a copy with firstLoad = false to with, the call newInstance also uses to
            // attach params, so a later rebuild of this channel does not count as a first load.
            this.with(newParams)
        }
    }

    private fun initAdapter() {
        feedStoriesAdapter = FeedStoriesPagedListAdapter(params.presentationContext, params.presentationType)

        feedStoriesAdapter.addLoadStateListener { loadState ->
            val swipeRefreshLayout = swipe_refresh_layout
            // In STORIES mode the refresh layout is disabled, so the spinner is only driven in the
            // feed layout.
            if (swipeRefreshLayout.isEnabled) {
                swipe_refresh_layout.isRefreshing = loadState.isLoading
            }

            val isEmpty = feedStoriesAdapter.itemCount == 0
            val shouldShowEmptyView = isEmpty && !loadState.isLoading
            if (!isEmpty && !loadState.isLoading) {
                // Once data is shown and nothing is loading, the fade-in transformer is cleared
                // 1.5 s later. This is posted again each time the listener sees that state.
                Handler(Looper.getMainLooper())
                    .postDelayed({
                        view_pager_2?.post {
                            view_pager_2?.setPageTransformer(null)
                        }
                    }, 1500)
            }

            // The header shows a full refresh only while the list is empty; otherwise it reflects
            // prepend, so a refresh over existing items does not add a loading page at the top.
            loadStateAdapterHeader.loadState =
                if (isEmpty && loadState.refresh is LoadState.Loading) {
                    loadState.refresh
                } else {
                    loadState.prepend
                }
            when {
                loadState.append is LoadState.Error -> {
                    loadStateAdapterFooter.loadState = loadState.append
                }
                loadState.refresh is LoadState.Error -> {
                    if (isEmpty) {
                        loadStateAdapterFooter.loadState = loadState.refresh
                    } else {
                        loadState.error?.handleAndDisplay()
                    }
                }
                else -> {
                    loadStateAdapterFooter.loadState = loadState.append
                }
            }
            // The empty view appears only when there are no items and no load is running, not
            // during the first load.
            updateEmpty(shouldShowEmptyView)
        }
        adapter = ConcatAdapter(loadStateAdapterHeader, feedStoriesAdapter, loadStateAdapterFooter)
    }

    /**
     * Only StoriesChannel sources can switch channel; other sources return without change.
     */
    private fun loadChannel(channelSlug: String) {
        if (params.pagingSourceType !is FeedStoriesPagingSourceType.StoriesChannel) {
            return
        }

        // The list is emptied and visibility turned off before the new source is requested, so old
        // stories stop and report before the next channel's data arrives.
        feedStoriesAdapter.submitData(
            lifecycle = viewLifecycleOwner.lifecycle,
            pagingData = PagingData.empty(),
        )
        onVisibilityChanged(false)

        val newParams = params.copy(
            pagingSourceType = FeedStoriesPagingSourceType.StoriesChannel(
                channelSlug = channelSlug,
                firstLoad = false,
            )
        )

        this.with(newParams)

        viewModel.loadDataSource(newParams)
    }

    /**
     * Past the last channel there is no next slug, so the screen closes instead.
     */
    private fun moveToNextChannel(userInteraction: Boolean) {
        val nextChannelSlug = viewModel.nextChannelSlug
        if (nextChannelSlug != null) {
            Tracker.nextStoryChannel(userInteraction)
            loadChannel(channelSlug = nextChannelSlug)
        } else {
            navigateUp()
        }
    }

    private fun moveToNextItem(userInteraction: Boolean) {
        val currentItem = view_pager_2.currentItem
        // Stays inside the channel while a later item exists; e.g. with itemCount 5 and
        // currentItem 4, it moves to the next channel.
        if (currentItem < feedStoriesAdapter.itemCount - 1) {
            Tracker.nextStoryItem(userInteraction)
            view_pager_2.setCurrentItem(currentItem + 1, false)
            view?.post {
                // Passes 1, matching the move; moveToPreviousItem passes -1. Posted so the pager
                // has switched pages first.
                itemsChecker.checkVisibleItems(1)
            }
        } else {
            moveToNextChannel(userInteraction)
        }
    }

    private fun moveToPreviousChannel() {
        val previousChannelSlug = viewModel.previousChannelSlug
        // At the first channel this does nothing, so a backward move there leaves the current
        // story showing.
        if (previousChannelSlug != null) {
            Tracker.prevStoryChannel()
            loadChannel(channelSlug = previousChannelSlug)
        }
    }

    private fun moveToPreviousItem() {
        val currentItem = view_pager_2.currentItem
        if (currentItem > 0) {
            Tracker.prevStoryItem()
            view_pager_2.setCurrentItem(currentItem - 1, false)
            view?.post {
                itemsChecker.checkVisibleItems(-1)
            }
        } else {
            moveToPreviousChannel()
        }
    }

    private fun onItemVisible(position: Int, visibleState: VisibleItemsChecker.ItemVisibleState) {
        val viewPager2 = view_pager_2
        // Only pages that are FeedStoryViews take visibility callbacks; load-state rows are
        // skipped.
        viewPager2.getItemView(position)?.let { view ->
            (view as? FeedStoryView<*>)?.onItemVisible(visibleState, position)
        }
    }

    /**
     * Called on start, stop, hide and show, from the data observer, and from loadChannel. Hiding
     * flushes the checker's tracked positions; showing in the FEED2 context logs a feed view each
     * time.
     */
    private fun onVisibilityChanged(visible: Boolean) {
        itemsChecker.isActive = visible

        if (!visible) {
            itemsChecker.notifyAndClearPositions()
        } else if (params.presentationContext == ViewOrigin.FEED2) {
            Tracker.feedShown()
        }

        // Only attached children are reached: with OFFSCREEN_PAGE_LIMIT 1, that is the current
        // page and its kept neighbours.
        val recyclerView = view_pager_2.recyclerView
        recyclerView.children.forEach { child ->
            (child as? FeedStoryView<*>)?.setActive(visible)
        }
    }

    private fun startDownload(mediaItem: MediaItem) {
        // The toast appears only when download reports that it started.
        if (mediaItem.download(requireContext(), params.presentationContext)) {
            TToast.execute(context, R.string.instagram_downloading_media_prompt)
        }
    }

    private fun startExploreActivity() {
        Deeplink.Builder()
            .setType(DeeplinkType.SEARCH)
            .execute(requireActivity(), params.source)
    }

    private fun updateProgressIndicator(
        position: Int? = null,
        stepCount: Int? = null,
    ) {
        if (params.presentationType != FeedStoriesPresentationType.STORIES) {
            return
        }

        // Consumes the one-time skip and leaves the indicator unchanged.
        if (firstLoad) {
            firstLoad = false
            return
        }

        val count = stepCount ?: feedStoriesAdapter.itemCount
        progress_indicator.let {
            it.stepCount = count

            val currentStep = position ?: view_pager_2.currentItem
            // Clamps the step into range, e.g. count 3 and position 5 give step 2; with count 0
            // the step becomes -1.
            val currentStepValue = when {
                currentStep < count -> currentStep
                else -> count - 1
            }
            it.currentStep = currentStepValue
            // A new step starts with empty progress until playbackLiveData reports time for it.
            it.currentStepProgress = 0f
        }
    }

    override fun downloadMediaItem(item: MediaItem) {
        // From Android Q (API 29) the download starts directly. Older versions store the item and
        // ask for WRITE_EXTERNAL_STORAGE, and PermissionResultsSuccess finishes it on grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startDownload(item)
        } else {
            permissionResultsSuccess.itemPendingDownload = item
            permissionsLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View) {
        initAdapter()

        view_pager_2.apply {
            offscreenPageLimit = OFFSCREEN_PAGE_LIMIT

            adapter = this@FeedStoriesFragment.adapter

            itemsChecker = VisibleItemsChecker(
                viewPager2 = this,
                listener = ::onItemVisible
            )
            itemsChecker.isActive = true
        }

        swipe_refresh_layout.apply {
            setOnRefreshListener {
                currentPagedList = feedStoriesAdapter.snapshot().items
                feedStoriesAdapter.refresh()
            }
        }

        when (params.presentationType) {
            FeedStoriesPresentationType.DEFAULT -> {
                progress_indicator.gone()
            }
            // In STORIES mode pull to refresh is off, and flings on the container drive navigation
            // instead of pager swipes.
            FeedStoriesPresentationType.STORIES -> {
                swipe_refresh_layout.isEnabled = false

                container_view.onFlingListener = ::onFling
            }
        }

        view_pager_2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateProgressIndicator(position = position)
            }
        })

        bindData()

        // Story mode blocks direct paging, so pages change only through moveToNextItem,
        // moveToPreviousItem and loadChannel.
        view_pager_2.isUserInputEnabled = when (params.presentationType) {
            FeedStoriesPresentationType.STORIES -> false
            else -> true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity result launchers must be registered before the
        // fragment is started.
        permissionsLauncher = registerForPermissionsResult(
            onPermissionsSuccess = permissionResultsSuccess,
        )
    }

    fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // The larger axis decides: velocityY 800 with velocityX -300 counts as a downward fling
        // and closes the screen. An upward fling returns whether a call-to-action ran, and a fling
        // with no speed on either axis is not consumed.
        return when {
            abs(velocityY) > abs(velocityX) -> {
                if (velocityY > 0) {
                    swipeDown()
                    true
                } else {
                    swipeUp()
                }
            }
            velocityX != 0f -> {
                // A fling toward the left (negative x) moves to the next channel; toward the right
                // it goes back one channel.
                if (velocityX < 0) {
                    swipeRight()
                } else {
                    swipeLeft()
                }
                true
            }
            else -> false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibilityChanged(!hidden)
    }

    override fun onStart() {
        super.onStart()
        onVisibilityChanged(true)
    }

    override fun onStop() {
        super.onStop()
        onVisibilityChanged(false)
    }

    fun scrollToTop() {
        // Tracked positions are flushed only when the pager is past the second item; the jump to 0
        // is posted and skips the animation.
        if ((view_pager_2?.currentItem ?: 0) > 1) {
            itemsChecker.notifyAndClearPositions()
        }
        view_pager_2?.post {
            view_pager_2.setCurrentItem(0, false)
        }
    }

    fun swipeDown() {
        // The activity content slides down 32 dp over 200 ms as navigateUp runs, giving the
        // dismiss gesture visible feedback.
        activity?.findViewById<View>(android.R.id.content)?.let { contentView ->
            contentView
                .animate()
                .translationY(32.dp(contentView.context).toFloat())
                .setDuration(200)
                .start()
        }
        navigateUp()
    }

    fun swipeUp(): Boolean {
        val view = view_pager_2.getCurrentItemView()

        // Only media and ad stories have a call-to-action; other pages, or a null result, count as
        // not handled.
        return when (view) {
            is MediaFeedStoryView -> {
                view.executeCtaDeeplink(swipe = true)
            }
            is AdFeedStoryView -> {
                view.executeCtaDeeplink(swipe = true)
            }
            else -> null
        } ?: false
    }

    fun swipeLeft() {
        moveToPreviousChannel()
    }

    fun swipeRight() {
        moveToNextChannel(true)
    }

    companion object {
        /**
         * Keeps one page built on each side of the current one, so neighbouring stories stay
         * attached for setActive and item moves.
         */
        const val OFFSCREEN_PAGE_LIMIT = 1
        const val PAGE_VISIBILITY_THRESHOLD_PERCENTAGE = 0.5f
        const val REQUEST_CODE_PERMISSION = 1

        @JvmStatic fun newInstance(params: FeedStoriesParams): FeedStoriesFragment {
            return FeedStoriesFragment().with(params)
        }
    }

    fun updateEmpty(empty: Boolean) {
        empty_view.visibleGone(empty)
    }

    /**
     * Permission results
     */
    inner class PermissionResultsSuccess : () -> Unit {
        var itemPendingDownload: MediaItem? = null

        override fun invoke() {
            itemPendingDownload?.let { startDownload(it) }
            // Cleared after one use so a later permission grant does not download the same item
            // again.
            itemPendingDownload = null
        }
    }
}
