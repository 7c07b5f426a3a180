/*
 * Shows a header carousel of promoted content in a ViewPager2 inside a collapsible app bar, above
 * a paging list of post cards. Two view models feed the carousel and the list through LiveData,
 * and refresh() reloads both. Both share one SwipeRefreshLayout spinner. App bar offset and scrim
 * listeners, page callbacks and lifecycle hooks decide together whether swipe-to-refresh is
 * enabled, whether the current page's video plays, and whether the VisibleItemsChecker is active.
 * initView must run before any of this, because it registers the listeners and creates the
 * checker.
 */
package com.beltetia.ui.view.opportunities

import android.os.Handler
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.getCurrentItemView
import androidx.viewpager2.widget.getItemView
import com.beltetia.ui.view.base.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.beltetia.domain.models.opportunities.OpportunitiesHeader
import com.beltetia.domain.models.opportunities.PromotedContent
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.lib.appBarLayout.locked
import com.beltetia.lib.collapsingToolbarLayout.CustomCollapsingToolbarLayout
import com.beltetia.lib.observeAll
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.opportunitiesTabShown
import com.beltetia.ui.swipedInPromotedContent
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.widget.CustomPaginationIndicator
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.NestedPostCardsPagingView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Views are looked up by id on every use rather than cached. Each requireView() call therefore
 * throws if it runs while the fragment has no view.
 */
@AndroidEntryPoint
class OpportunitiesFragment() : Hilt_OpportunitiesFragment(R.layout.fragment_opportunities) {

    /**
     * The promo view model feeds the header carousel, and the one below feeds the post card list.
     */
    private val promosViewModel by viewModels<PromotedContentViewModel>()
    private val opportunitiesViewModel by viewModels<OpportunitiesViewModel>()

    /**
     * Built lazily, so the click lambda is created once. The lambda reads currentList at click
     * time, so the gallery gets the list as it is displayed at that moment.
     */
    private val promosAdapter: PromotedContentAdapter by lazy { PromotedContentAdapter(onItemClick()) }

    /**
     * Stays null until setupViewPager creates it, which is why every use goes through a safe call.
     */
    private var itemsChecker: VisibleItemsChecker? = null

    @Inject
    lateinit var navigator: Navigator

    /**
     * Set to true the first time the app bar reports offset 0, meaning fully expanded, and never
     * reset here. Until then, offset changes leave the checker's active state alone.
     */
    private var wasHeaderVisible = false

    /**
     * Receives the whole promo list plus the tapped position, so the gallery can open on the same
     * item.
     */
    interface Navigator {
        fun toGalleryPager(
            opportunitiesFragment: OpportunitiesFragment,
            items: List<PromotedContent>,
            currentPosition: Int
        )
    }

    /**
     * The app bar is collapsed and locked first, then the pager and checker are set up, and only
     * after that does bindViews start observing. This order means the first emissions find the
     * adapter and checker ready.
     */
    override fun initView(view: View) {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.tabbar_opportunities)

        setupAppBar(view)
        setupViewPager()

        // The list starts disabled, and its error button retries both loads through refresh().
        requireView().findViewById<NestedPostCardsPagingView>(R.id.post_cards_view).isEnabled = false
        requireView().findViewById<NestedPostCardsPagingView>(R.id.post_cards_view).onErrorButtonClicked { refresh() }

        bindViews(view)
    }

    private fun bindViews(view: View) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener { refresh() }

        // In both observeAll calls, the second callback drives the same spinner, so whichever
        // loader reports last decides whether it shows. Promo errors are only displayed, while
        // post card errors go into the list's error state.
        promosViewModel.liveData.observeAll(
            this,
            { updatePromos(it) },
            { requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = it },
            { it.display() }
        )

        opportunitiesViewModel.liveData.observeAll(
            this,
            { updatePostCards(it) },
            { requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = it },
            { updatePostCardsError(it) },
        )
    }

    private fun updatePostCards(items: List<PostCard>) {
        requireView().findViewById<NestedPostCardsPagingView>(R.id.post_cards_view).submitList(items)
    }

    private fun updatePostCardsError(throwable: Throwable) {
        requireView().findViewById<NestedPostCardsPagingView>(R.id.post_cards_view).setError(throwable)
    }

    /**
     * The promo item and view arguments are ignored; only the position reaches the navigator.
     */
    private fun onItemClick() = { position: Int, _: PromotedContent, _: View ->
        val currentList = promosAdapter.currentList
        navigator.toGalleryPager(this, currentList, position)
    }

    /**
     * Nothing happens if the fragment has no view, the page isn't bound, or the page isn't a
     * PromotedContentView.
     */
    private fun onItemVisible(position: Int, visibleState: VisibleItemsChecker.ItemVisibleState) {
        val viewPager = view?.findViewById<ViewPager2>(R.id.view_pager)

        viewPager?.getItemView(position)?.let { view ->
            (view as? PromotedContentView)?.onItemVisible(visibleState)
        }
    }

    private fun refresh() {
        promosViewModel.load()
        opportunitiesViewModel.load()
    }

    /**
     * Uses a safe call, so listener callbacks that fire without a view do nothing.
     */
    private fun setSwipeToRefreshEnabled(enable: Boolean) {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isEnabled = enable
    }

    private fun setupAppBar(view: View) {
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false, false)
        requireView().findViewById<AppBarLayout>(R.id.app_bar).locked = true
        // Swipe-to-refresh stays enabled only at offset 0 or while the bar is locked. Any partial
        // collapse of an unlocked bar disables it.
        requireView().findViewById<AppBarLayout>(R.id.app_bar)?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
                when {
                    verticalOffset == 0 -> {
                        setSwipeToRefreshEnabled(true)
                        wasHeaderVisible = true
                    }
                    appBar.locked -> {
                        setSwipeToRefreshEnabled(true)
                    }
                    else -> {
                        setSwipeToRefreshEnabled(false)
                    }
                }

                // Item visibility tracking only follows the scrims once the header has been fully expanded
                if (wasHeaderVisible && this.view?.findViewById<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar) != null) {
                    // The checker is made active exactly when the collapsing toolbar reports its
                    // scrims as not shown.
                    val isScrimsVisible = requireView().findViewById<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar).scrimsAreShown.not()
                    val oldValue = itemsChecker?.isActive ?: false

                    itemsChecker?.isActive = isScrimsVisible

                    // notifyAndClearPositions runs only on the active-to-inactive transition, the
                    // same step visibleChanged(false) takes.
                    if (oldValue && isScrimsVisible.not()) {
                        itemsChecker?.notifyAndClearPositions()
                    }
                }
            }
        )

        // A video on the current page pauses when the scrims appear and resumes when they hide.
        requireView().findViewById<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar)?.registerOnScrimShownListener { isShown ->
            currentPromoItemView.first?.let { view ->
                (view as? VideoPromotedContentView)?.thumbnailVideo?.run {
                    playPause(!isShown)
                }
            }
        }
    }

    private fun setupViewPager() {
        requireView().findViewById<ViewPager2>(R.id.view_pager).apply {
            // Keeps one neighbouring page bound on each side of the current one.
            offscreenPageLimit = 1
            adapter = promosAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Stays false until the first onPageSelected call. That first call is not tracked.
                private var flag = false

                override fun onPageSelected(position: Int) {
                    when {
                        !flag -> {
                            flag = true

                            // Triggers autoplay for the initial item in the header
                            if (promosAdapter.itemCount <= 1) {
                                this.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE)
                            }
                        }
                        else -> {
                            // Reports a 1-based position; for example, selecting position 2
                            // reports 3.
                            Tracker.swipedInPromotedContent(position + 1, promosAdapter.getItem(position))
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    val (view, _) = currentPromoItemView
                    val isVideo = view is VideoPromotedContentView

                    if (isVideo) {
                        when {
                            // never scrolled, so it will start video
                            promosAdapter.itemCount <= 1 -> {
                                (view as VideoPromotedContentView).thumbnailVideo.autoPlay()
                                return
                            }
                            // Video plays only while the pager is idle and pauses while it is
                            // being dragged or is settling.
                            state == ViewPager2.SCROLL_STATE_IDLE -> (view as VideoPromotedContentView).thumbnailVideo.autoPlay()
                            else -> (view as VideoPromotedContentView).thumbnailVideo.pause()
                        }
                    }

                    // Swipe-to-refresh is off while the pager is moving. This can override the
                    // value the app bar listener set.
                    setSwipeToRefreshEnabled(state == ViewPager2.SCROLL_STATE_IDLE)
                }
            })
        }

        requireView().findViewById<CustomPaginationIndicator>(R.id.indicator).apply {
            // Hides the indicator when there is only one page.
            setShowSingleDot(false)
            attachToViewPager(requireView().findViewById<ViewPager2>(R.id.view_pager))
        }

        // Init VisibleItemsChecker to listen when a view gets visible/invisible for each change between items
        itemsChecker = VisibleItemsChecker(requireView().findViewById<ViewPager2>(R.id.view_pager), ::onItemVisible)
            .also { checker -> checker.isActive = true }
    }

    /**
     * A null promotedContents is treated as empty. With an empty list, the bar collapses with
     * animation and stays locked; with one or more promos, it expands and unlocks.
     */
    private fun updatePromos(header: OpportunitiesHeader) {
        Tracker.opportunitiesTabShown(header)

        val promos = header.promotedContents ?: emptyList()
        val hasPromos = promos.isNotEmpty()
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(hasPromos, true)
        requireView().findViewById<AppBarLayout>(R.id.app_bar).locked = hasPromos.not()
        promosAdapter.submitList(promos)

        // Without promos, swipe to refresh stays enabled
        if (hasPromos.not()) {
            // A locked bar also keeps swipe-to-refresh on through the offset listener.
            setSwipeToRefreshEnabled(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // Posted so that activation runs on a later pass of the message loop, after onResume
        // returns.
        Handler().post { visibleChanged(true) }

        // Resumes video only when the scrims are hidden, matching the scrim listener.
        if (requireView().findViewById<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar).scrimsAreShown.not()) {
            currentPromoItemView.first?.let { view ->
                (view as? VideoPromotedContentView)?.thumbnailVideo?.autoPlay()
            }
        }
    }

    override fun onPause() {
        currentPromoItemView.first?.let { view ->
            (view as? VideoPromotedContentView)?.thumbnailVideo?.pause()
        }

        // Video is paused and the checker deactivated before super.onPause().
        visibleChanged(false)
        super.onPause()
    }

    /**
     * Shared by the resume, pause and hidden-change hooks. Hiding also calls
     * notifyAndClearPositions after deactivating the checker.
     */
    private fun visibleChanged(visible: Boolean) {
        itemsChecker?.isActive = visible

        if (visible.not()) {
            itemsChecker?.notifyAndClearPositions()
        }
    }

    /**
     * Show and hide transactions don't trigger onResume or onPause, so video and checker state are
     * handled here instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        (currentPromoItemView.first as? VideoPromotedContentView).let { videoView ->
            when {
                hidden -> videoView?.thumbnailVideo?.pause()
                else -> videoView?.thumbnailVideo?.autoPlay()
            }
        }

        visibleChanged(!hidden)
    }

    /**
     * Pairs the current page's view with currentItem. The view is null if the page is unbound or
     * not a PromotedContentView.
     */
    val currentPromoItemView: Pair<PromotedContentView?, Int>
        get() {
            val viewPager = requireView().findViewById<ViewPager2>(R.id.view_pager)
            return Pair(
                viewPager.getCurrentItemView() as? PromotedContentView,
                viewPager.currentItem
            )
        }
}
