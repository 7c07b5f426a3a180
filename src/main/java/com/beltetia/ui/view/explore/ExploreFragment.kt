/*
 * Hosts the Explore screen, with a collapsing app bar holding a search entry above a view pager of
 * post card lists. initView wires up the search clicks and attaches a VisibleItemsChecker to the
 * pager, which forwards item visibility to the page fragments. It also adds an offset listener
 * that cross-fades the search text and icon, and builds the ExplorePagerAdapter from the source
 * origin. Resume, pause and hide events switch the checker on and off, and the checker is released
 * when the view is destroyed.
 */
package com.beltetia.ui.view.explore

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.getItemAt
import com.google.android.material.tabs.TabLayout
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.params as paramsOf
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.SourceParams
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.postcard.genericpostcardsview.EmptyParams
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListParams
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsPagerAdapter
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsParams
import com.beltetia.ui.view.search.SearchFragment
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_explore.*

@AndroidEntryPoint
class ExploreFragment() : Hilt_ExploreFragment(R.layout.fragment_explore) {

    // Stores the SourceParams through with(params) so the params getter can read them back later;
    // the no-argument primary constructor remains for the framework's own instantiation.
    constructor(params: SourceParams) : this() {
        with(params)
    }

    override val isThemeNsEnabled: Boolean = true

    private lateinit var pagerAdapter: ExplorePagerAdapter

    private var itemsChecker: VisibleItemsChecker? = null
    var lastPosition = -1

    // The cast assumes SourceParams were supplied; initView reads params.source through it.
    val params get() = paramsOf() as SourceParams

    override fun initView(contentView: View) {
        if (!requireActivity().isTaskRoot) {
            toolbar_view.setUp()
        }
        (text_search + image_search).onClick { openSearch() }
        val viewPager = view_pager
        // The checker reports visibility per pager index to onItemVisible; it starts active here
        // and is later driven by visibleChanged.
        itemsChecker = VisibleItemsChecker(viewPager, ::onItemVisible)
        itemsChecker?.isActive = true
        app_bar.addOnOffsetChangedListener { _, offset ->
            // Fade the search text out and the search icon in while the toolbar collapses
            collapsing_toolbar?.apply {
                // Offset is zero when expanded and grows negative as the bar collapses, so with
                // height 200 and offset -25 the alpha is (200 - 100) / 200 = 0.5, and at offset
                // -50 the text reaches 0 while the icon reaches 1.
                val newAlpha = (height.toFloat() + offset.toFloat() * 4) / height.toFloat()

                text_search.alpha = newAlpha
                image_search.alpha = 1 - newAlpha
            }
        }
        val source = params.source
        // The adapter resolves its tab title with requireContext(), so it must be built while the
        // fragment is attached, as it is here.
        pagerAdapter = ExplorePagerAdapter(this@ExploreFragment, source)
        val tabsView = tabs_view as TabLayout
        // The same adapter object also serves as the tab selection listener.
        tabsView.addOnTabSelectedListener(pagerAdapter)
        updatePager()
    }

    private fun onItemVisible(index: Int, state: VisibleItemsChecker.ItemVisibleState) {
        (pagerAdapter.getItemAt(index) as PostCardsListFragment?)?.onVisible(state)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visibleChanged(!hidden)
    }

    override fun onPause() {
        // Deactivation happens before super.onPause, while in onResume reactivation comes after
        // super.onResume.
        visibleChanged(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        visibleChanged(true)
    }

    private fun visibleChanged(visible: Boolean) {
        itemsChecker?.isActive = visible
        // Going invisible flushes the tracked positions so the page fragments hear about the items
        // leaving view.
        if (!visible) itemsChecker?.notifyAndClearPositions()
    }

    private fun openSearch() {
        val origin = ViewOrigin.EXPLORE
        FragmentContainerActivity.start(
            requireContext(),
            TargetFragment.Search(SearchFragment.Params(origin)),
            origin
        )
    }

    private fun updatePager() {
        // Resets the remembered position whenever the adapter is reattached.
        lastPosition = -1
        view_pager.adapter = pagerAdapter
        view_pager.attachTabLayoutMediator(tabs_view, pagerAdapter)
        // The tab strip shows only when the adapter has more than one page.
        tabs_view.visibleGone(pagerAdapter.itemCount > 1)
    }

    override fun onDestroyView() {
        itemsChecker?.isActive = false
        // Dropping the checker releases its hold on the destroyed view pager.
        itemsChecker = null
        super.onDestroyView()
    }

    fun scrollToTop() {
        // Only the currently selected page is scrolled back to the top.
        pagerAdapter.scrollToTop(view_pager.currentItem)
    }

    class ExplorePagerAdapter(fragment: Fragment, val source: Origin) :
        PostCardsPagerAdapter(fragment) {

        /**
         * The pages are built once, from a single Explore page that carries its own empty-state
         * texts.
         */
        override val pages =
            PostCardsParams(
                PostCardsParams.Params(source, ViewOrigin.EXPLORE),
                PostCardsParams.Page(
                    endpoint = PostCardsEndpoint.Explore,
                    emptyParams = EmptyParams(
                        title = R.string.partner_media_empty_title,
                        subtitle = R.string.partner_media_empty_subtitle
                    ),
                    tabTitle = R.string.tabbar_stories.stringRes(fragment.requireContext()),
                )

            ).getPageListParams()

        override fun trackTabShown(params: PostCardsListParams) {
            Tracker.exploreShown(
                if (params.page.endpoint is PostCardsEndpoint.Explore) "Stories" else "",
                source
            )
        }
    }
}
