/*
 * Shows a match as swipeable pages in a ViewPager2 with a TabLayout, backed by a MatchPagerAdapter
 * built from this fragment's Params. init enables nested scrolling and attaches the adapter, the
 * tab mediator and a visible-items checker. Visibility changes, card scrolling and team sub-page
 * selection all reach the current page's fragment by looking up the "f" plus item id tag that
 * ViewPager2's fragment adapter assigns. update rebuilds the adapter from new params, while
 * updateTabs only flips the adapter's pre-match and summary-only flags.
 */
package com.beltetia.ui.view.matches.page

import android.annotation.SuppressLint
import android.os.Parcelable
import android.view.View
import androidx.viewpager2.adapter.fragmentManager
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.Match
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.enableViewPager2NestedScrolling
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.references.tab_layout
import com.beltetia.ui.references.view_pager
import com.beltetia.ui.view.widget.recycler.ItemVisibleChangeListener
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import com.beltetia.ui.view.widget.recycler.visibleItemsChecker
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.PostCardScroller
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.events.Tracking

@AndroidEntryPoint
class MatchFragment() : Hilt_MatchFragment(R.layout.fragment_match), PostCardScroller {

    override val themeNsEnabled = true

    @Parcelize
    data class Params(
        val matchSlug: String?,
        val hasBeenPlayed: Boolean,
        val didMatchInput: Boolean,
        val matchId: String?,
        val unseenTabs: List<Match.Tab>,
        val source: Origin,
    ) : Parcelable

    /**
     * Params are stored through with, so the no-argument constructor that Android uses to
     * re-create fragments still works.
     */
    constructor(params: Params) : this() {
        this.with(params)
    }

    val params: Params
        get() = params()

    private lateinit var adapter: MatchPagerAdapter

    @Inject lateinit var matchInteractor: MatchInteractor

    /**
     * True when the match has not been played; passed to the adapter and compared again in
     * updateTabs.
     */
    private val preMatch: Boolean
        get() = !params.hasBeenPlayed

    /**
     * Without match input, the adapter is told to show only the summary tab.
     */
    private val showOnlySummaryTab: Boolean
        get() = !params.didMatchInput

    override fun onViewReady(view: View) {
        init(view)
    }

    /**
     * Assigned at the end of init, so calling onVisible before the view is ready throws as an
     * uninitialised lateinit.
     */
    lateinit var itemsChecker: VisibleItemsChecker
    /**
     * When this fragment becomes hidden, the checker is deactivated and told to notify and clear
     * its tracked positions.
     */
    fun onVisible(
        visibleState: VisibleItemsChecker.ItemVisibleState,
    ) {
        val fragVisible = visibleState.isVisible
        itemsChecker.setActive(fragVisible)
        if (!fragVisible) {
            itemsChecker.notifyAndClearPositions()
        }
    }

    private fun init(view: View) {
        val viewPager = view.view_pager
        // Enable nested scrolling once the pager is attached to a window
        if (viewPager.isAttachedToWindow) {
            view.view_pager.enableViewPager2NestedScrolling()
        } else {
            // The listener removes itself on first attach, so nested scrolling is enabled only
            // once.
            viewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    viewPager.removeOnAttachStateChangeListener(this)
                    view.view_pager.enableViewPager2NestedScrolling()
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        updateAdapter(view)

        itemsChecker = view.view_pager.visibleItemsChecker(::onItemVisible)
    }

    private fun onItemVisible(
        visibleItemAt: Int,
        visibleState: VisibleItemsChecker.ItemVisibleState,
    ) {
        // Positions outside 0 until itemCount give a null id, so getItemId is never called out of
        // range. The lookup then uses the tag "fnull".
        val itemId = if (visibleItemAt >= 0 && visibleItemAt < adapter.itemCount) {
            adapter.getItemId(visibleItemAt)
        } else {
            null
        }
        (adapter.fragmentManager.findFragmentByTag("f$itemId") as ItemVisibleChangeListener?)
            ?.onVisible(visibleState)
    }

    private fun updateAdapter(view: View) {
        // Each call replaces the adapter, so all pages are rebuilt from the current params, and
        // the tab mediator and the tab listener are given the new one.
        if (::adapter.isInitialized) view.tab_layout.removeOnTabSelectedListener(adapter)
        adapter = newAdapter()
        view.view_pager.setAdapter(adapter)
        view.view_pager.attachTabLayoutMediator(view.tab_layout, adapter)
        view.tab_layout.addOnTabSelectedListener(adapter)

        // The tab strip is hidden when there is only one page, for example when only the summary
        // tab is shown.
        view.tab_layout.visibleGone(adapter.itemCount > 1)
    }

    private fun newAdapter(): MatchPagerAdapter {
        // The last argument runs when a tab is removed. The page is reported as seen only when a
        // matchId exists, and errors from that call are ignored.
        return MatchPagerAdapter(
            this,
            requireCurrentUser,
            params.matchSlug,
            showOnlySummaryTab,
            preMatch,
            params.unseenTabs.toMutableList(),
            params.source,
            { pageOfTab, unseenTabs ->
                params.matchId?.let { matchId ->
                    // mark the page of the removed tab as seen
                    matchInteractor.pageSeen(matchId, pageOfTab)
                        .subscribe({}, {})
                }
                // Stores the remaining unseen tabs, so a later update or rebuild starts from the
                // reduced list.
                with(params.copy(unseenTabs = unseenTabs))
                Unit
            },
        )
    }

    override fun scrollToCard(postCardId: String) {
        val view = view ?: return
        val currentItem = view.view_pager.currentItem
        // The same bounds guard is used as in onItemVisible. The call is forwarded only if the
        // current page itself implements PostCardScroller.
        val itemId = if (currentItem >= 0 && currentItem < adapter.itemCount) {
            adapter.getItemId(currentItem)
        } else {
            null
        }
        val currentFragment = adapter.fragmentManager.findFragmentByTag("f$itemId")

        (currentFragment as? PostCardScroller)?.scrollToCard(postCardId)
    }

    fun selectTab(page: Match.Page) {
        val view = view ?: return
        val tab = page.tab
        val index = adapter.tabs.indexOf(tab)
        // Tabs that the adapter does not contain are ignored.
        if (index >= 0) {
            view.view_pager.setCurrentItem(index)
            // The sub-page lookup is posted so it runs after the pager has switched pages. For
            // example, a TEAM page first moves to the TEAM tab, then TeamMatchPageFragment selects
            // the sub-page.
            view.post {
                if (tab == Match.Tab.TEAM) {
                    val currentItem = view.view_pager.currentItem
                    val itemId = if (currentItem >= 0 && currentItem < adapter.itemCount) {
                        adapter.getItemId(currentItem)
                    } else {
                        null
                    }
                    (adapter.fragmentManager.findFragmentByTag("f$itemId") as? TeamMatchPageFragment)
                        ?.selectPage(page)
                }
            }
        }
    }

    /**
     * Params are stored even without a view; the adapter is rebuilt only if the view exists.
     */
    fun update(params: Params) {
        this.with(params)
        view?.let(::updateAdapter)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateTabs(params: Params) {
        this.with(params)
        val view = view ?: return
        val oldShowOnlySummaryTab = adapter.showOnlySummaryTab
        val newShowOnlySummaryTab = showOnlySummaryTab
        val oldPreMatch = adapter.preMatch
        val newPreMatch = preMatch

        // Nothing changes when both flags match, for example when hasBeenPlayed and didMatchInput
        // both stay false.
        if (newShowOnlySummaryTab == oldShowOnlySummaryTab && newPreMatch == oldPreMatch) {
            return
        }

        // The flags are set before adapter.updateTabs so the new tab list reflects them.
        adapter.preMatch = newPreMatch
        adapter.showOnlySummaryTab = newShowOnlySummaryTab

        adapter.updateTabs()

        val tabLayout = view.tab_layout
        tabLayout.visibleGone(adapter.itemCount > 1)
    }
}

/*
 * Translates between match tabs and match pages in both directions, and builds the "Match shown"
 * tracking event for a page. The two mappings are not exact inverses: both team pages collapse
 * onto the single TEAM tab, so that tab has no page of its own.
 */
/**
 * Returns null only for TEAM, because MY_TEAM and OPPONENT_TEAM both map to it. Going from any
 * other tab to a page and back returns the same tab.
 */
val Match.Tab.page: Match.Page?
    get() = when (this) {
        Match.Tab.DEFAULT -> Match.Page.DEFAULT
        Match.Tab.SUMMARY -> Match.Page.SUMMARY
        Match.Tab.HIGHLIGHTS -> Match.Page.HIGHLIGHTS
        Match.Tab.PRE_MATCH -> Match.Page.PRE_MATCH
        Match.Tab.PLAYERS -> Match.Page.PLAYERS
        Match.Tab.PRE_MATCH_HIGHLIGHTS -> Match.Page.PRE_MATCH_HIGHLIGHTS
        Match.Tab.TEAM -> null
    }

val Match.Page.tab: Match.Tab
    get() = when (this) {
        Match.Page.DEFAULT -> Match.Tab.DEFAULT
        Match.Page.SUMMARY -> Match.Tab.SUMMARY
        Match.Page.MY_TEAM -> Match.Tab.TEAM
        Match.Page.OPPONENT_TEAM -> Match.Tab.TEAM
        Match.Page.HIGHLIGHTS -> Match.Tab.HIGHLIGHTS
        Match.Page.PRE_MATCH -> Match.Tab.PRE_MATCH
        Match.Page.PLAYERS -> Match.Tab.PLAYERS
        Match.Page.PRE_MATCH_HIGHLIGHTS -> Match.Tab.PRE_MATCH_HIGHLIGHTS
    }

/**
 * The slug is passed through as given, so a null slug ends up as a null property value. TAB is
 * filled from the page's own trackingName, not from the tab.
 */
fun Match.Page.tracking(matchSlug: String?, source: Origin) = Tracking(
    eventName = "Match shown",
    trackablePropertiesMap = mapOf(
        Property.MATCH_SLUG.trackingName to matchSlug,
        Property.TAB.trackingName to this.trackingName,
        Property.SOURCE.trackingName to source.trackingName,
    ),
)
