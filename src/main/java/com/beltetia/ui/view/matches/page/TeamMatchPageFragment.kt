/*
 * Hosts a two-tab pager of post-card list pages for one match and passes visibility changes and
 * scroll requests on to the page fragment that is shown. init, run from onViewCreated, turns off
 * swiping, attaches the adapter and tab mediator, and starts a VisibleItemsChecker that calls
 * onItemVisible when a page's visibility changes. onItemVisible and scrollToCard both find a page
 * fragment in the adapter's fragment manager by the page's item id. onVisible, called from
 * outside, switches the checker on or off. itemsChecker is lateinit, so onVisible must not run
 * before the view is created.
 */
package com.beltetia.ui.view.matches.page

import android.os.Parcelable
import android.view.View

import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.fragmentManager

import com.beltetia.base.FragmentTags
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.Match
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.references.tab_layout
import com.beltetia.ui.references.view_pager
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment
import com.beltetia.ui.view.widget.recycler.ItemVisibleChangeListener
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import com.beltetia.ui.view.widget.recycler.visibleItemsChecker
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.PostCardScroller

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class TeamMatchPageFragment() : Hilt_TeamMatchPageFragment(R.layout.fragment_team_match),
    ItemVisibleChangeListener, PostCardScroller {

    /**
     * Hands the given params to with; the params property reads them back through params(). The
     * no-argument constructor stays so the platform can recreate the fragment.
     */
    constructor(params: Params) : this() {
        with(params)
    }

    override val themeNsEnabled: Boolean = true

    val viewModel: MatchPageViewModel by viewModels()
    private lateinit var itemsChecker: VisibleItemsChecker

    /**
     * Built lazily on first use, once requireCurrentUser and params can be read, and then shared
     * by the pager, the tab mediator and the fragment lookups.
     */
    val adapter : TeamMatchPagerAdapter by lazy {
        TeamMatchPagerAdapter(this, requireCurrentUser, params.matchSlug, params.source)
    }

    @Parcelize
    data class Params(val matchSlug: String, val source: Origin) : Parcelable

    val params: Params
        get() = params()

    private fun init(view: View) {
        // With swiping off, the page changes only through a tab tap or selectPage.
        view.view_pager.isUserInputEnabled = false
        view.view_pager.adapter = adapter

        view.view_pager.attachTabLayoutMediator(view.tab_layout, adapter)
        // The tab bar shows only when there is more than one page. With the adapter's fixed list
        // of two pages, it is always shown.
        view.tab_layout.visibleGone(adapter.itemCount > 1)

        // Each visibility change the checker reports for a pager position is routed to
        // onItemVisible.
        itemsChecker = view.view_pager.visibleItemsChecker(::onItemVisible)
    }

    private fun onItemVisible(position: Int, visibleState: VisibleItemsChecker.ItemVisibleState) {
        val pagerAdapter = adapter
        // Page fragments are looked up by the "f" tag prefix and their item id
        val pageAdapter: FragmentStateAdapter? =
            if (position >= 0 && position < pagerAdapter.itemCount) pagerAdapter else null
        // A position outside 0 until itemCount gives a null item id instead of calling getItemId
        // with a bad index.
        val fragment = FragmentTags.findFragment("f", pageAdapter?.getItemId(position), pagerAdapter.fragmentManager)
        (fragment as ItemVisibleChangeListener?)?.onVisible(visibleState)
    }

    override fun onViewCreated(view: View) {
        init(view)
    }

    override fun onVisible(visibleState: VisibleItemsChecker.ItemVisibleState) {
        val visible = visibleState.isVisible
        // Hiding this fragment deactivates the checker and also asks it to notify and clear its
        // positions. Showing it only reactivates the checker.
        itemsChecker.setActive(visible)
        if (!visible) itemsChecker.notifyAndClearPositions()
    }

    override fun scrollToCard(postCardId: String) {
        // Does nothing when the view is not created, because the current item comes from the view
        // pager.
        val view = view ?: return
        val pagerAdapter = adapter
        val currentItem = view.view_pager.currentItem
        val pageAdapter: FragmentStateAdapter? =
            if (currentItem >= 0 && currentItem < pagerAdapter.itemCount) pagerAdapter else null
        val fragment = FragmentTags.findFragment(
            "f",
            pageAdapter?.getItemId(currentItem),
            pagerAdapter.fragmentManager
        ) as? PostCardScroller
        // The safe cast makes this a no-op when the current page fragment is not yet created or is
        // not a PostCardScroller.
        fragment?.scrollToCard(postCardId)
    }

    fun selectPage(page: Match.Page) {
        val view = view ?: return
        // indexOf returns -1 for a page not in adapter.pages, so such a page is ignored.
        // OPPONENT_TEAM gives index 1, which selects the second tab.
        val number = adapter.pages.indexOf(page)
        if (number >= 0) {
            view.view_pager.currentItem = number
        }
    }
}
