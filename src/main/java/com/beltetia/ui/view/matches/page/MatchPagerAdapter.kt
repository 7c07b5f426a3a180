/*
 * Supplies the match screen's pager with one fragment per tab and labels each tab for the
 * TabLayoutMediator. As the selection listener, it clears the unseen markers on tabs. updateTabs
 * derives the tab list from the user role, matchSlug, preMatch and showOnlySummaryTab, then diffs
 * it against the previous list so the pager only inserts or removes the tabs that changed. The
 * mutable settings take effect only when updateTabs is called again. The unseenTabs list is
 * shared: it is read when tabs are configured, shrunk when a tab is selected, and handed to
 * onTabSeen.
 */
package com.beltetia.ui.view.matches.page

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.recycler.defaultAreContentsTheSame
import com.beltetia.ui.R
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListParams
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsParams

/**
 * unseenTabs is mutated in place by this adapter, so the caller's list shrinks as tabs are
 * selected.
 */
class MatchPagerAdapter(
    val fragment: Fragment,
    val currentUser: User,
    var matchSlug: String?,
    var showOnlySummaryTab: Boolean,
    var preMatch: Boolean,
    val unseenTabs: MutableList<Match.Tab>,
    val source: Origin,
    val onTabSeen: (seenTab: Match.Tab, remainingUnseenTabs: List<Match.Tab>) -> Unit,

    ) : FragmentStateAdapter(fragment), TabLayoutMediator.TabConfigurationStrategy,
    TabLayout.OnTabSelectedListener {

    /**
     * Holds the current tab order. Positions in this list are the pager and TabLayout positions.
     */
    var tabs: List<Match.Tab> = listOf()

    /**
     * tabs is already empty at this point, so the first diff dispatches an insert for every
     * computed tab.
     */
    init {
        updateTabs()
    }

    /**
     * Builds a new fragment on every access, using matchSlug and source as they are at that
     * moment. The pager calls it through createFragment when a page is needed.
     */
    val Match.Tab.fragment: Fragment
        get() = when (this) {
            Match.Tab.DEFAULT -> MatchPageFragment.create(matchSlug)
            Match.Tab.SUMMARY -> { PostCardsListFragment(
                PostCardsListParams(
                    params = PostCardsParams.Params(
                        source = source,
                        presentationContext = ViewOrigin.MATCHES,
                    ),
                    page = PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.MatchSummary(matchSlug = matchSlug),
                        tracking = this.page?.tracking(matchSlug, source),
                    ),
                    pageSource = ViewOrigin.MATCHES_SUMMARY,
                )
            ) }
            // The non-null assertion relies on updateTabs listing TEAM only while matchSlug was
            // non-null.
            Match.Tab.TEAM -> { TeamMatchPageFragment(
                params = TeamMatchPageFragment.Params(matchSlug = matchSlug!!, source = source)
            ) }
            Match.Tab.HIGHLIGHTS -> PostCardsListFragment(
                PostCardsListParams(
                    params = PostCardsParams.Params(
                        source = source,
                        presentationContext = ViewOrigin.MATCHES,
                    ),
                    page = PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.MatchHighlights(matchSlug = matchSlug),
                        tracking = this.page?.tracking(matchSlug, source),
                    ),
                    pageSource = ViewOrigin.MATCHES_HIGHLIGHTS,
                )
            )
            Match.Tab.PRE_MATCH -> PostCardsListFragment(
                PostCardsListParams(
                    params = PostCardsParams.Params(
                        source = source,
                        presentationContext = ViewOrigin.MATCHES,
                    ),
                    page = PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.MatchPreMatch(matchSlug = matchSlug),
                        tracking = this.page?.tracking(matchSlug, source),
                    ),
                    pageSource = ViewOrigin.MATCHES_PRE_MATCH,
                )
            )
            Match.Tab.PLAYERS -> PostCardsListFragment(
                PostCardsListParams(
                    params = PostCardsParams.Params(
                        source = source,
                        presentationContext = ViewOrigin.MATCHES,
                    ),
                    page = PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.MatchPlayers(matchSlug = matchSlug),
                        tracking = this.page?.tracking(matchSlug, source),
                    ),
                    pageSource = ViewOrigin.MATCHES_PLAYERS,
                )
            )
            // Uses the same highlights endpoint as HIGHLIGHTS and differs only in its viewOrigin.
            Match.Tab.PRE_MATCH_HIGHLIGHTS -> PostCardsListFragment(
                PostCardsListParams(
                    params = PostCardsParams.Params(
                        source = source,
                        presentationContext = ViewOrigin.MATCHES,
                    ),
                    page = PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.MatchHighlights(matchSlug = matchSlug),
                        tracking = this.page?.tracking(matchSlug, source),
                    ),
                    pageSource = ViewOrigin.MATCHES_PRE_MATCH_HIGHLIGHTS,
                )
            )
        }

    /**
     * Styles the badge as a number-less marker, with its offsets given in dp and converted through
     * the context.
     */
    private fun addBadge(tab: TabLayout.Tab, context: Context) {
        val badget = tab.orCreateBadge
        badget.backgroundColor = R.color.accentNegative.colorRes(context)
        badget.horizontalOffset = (-4).dp(context)
        badget.verticalOffset = 2.dp(context)
        badget.clearNumber()
    }


    // FragmentStateAdapter

    override fun createFragment(position: Int): Fragment {
        return tabs[position].fragment
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun getItemId(position: Int): Long {
        return tabs[position].ordinal.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return tabs.any { it.ordinal.toLong() == itemId }
    }

    // TabConfigurationStrategy

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val context = tab.view.context
        // A tab gets a badge only while it is still in unseenTabs, so tabs already selected are
        // configured without one.
        if (unseenTabs.contains(tabs[position])) {
            addBadge(tab, context)
        }
        // DEFAULT and SUMMARY share the summary label, and HIGHLIGHTS and PRE_MATCH_HIGHLIGHTS
        // share the highlights label.
        tab.text = when (tabs[position]) {
            Match.Tab.DEFAULT -> R.string.matches_tabs_summary.stringRes(context)
            Match.Tab.SUMMARY -> R.string.matches_tabs_summary.stringRes(context)
            Match.Tab.TEAM -> R.string.matches_tabs_team.stringRes(context)
            Match.Tab.HIGHLIGHTS -> R.string.matches_tabs_highlights.stringRes(context)
            Match.Tab.PRE_MATCH -> R.string.matches_tabs_pre_match.stringRes(context)
            Match.Tab.PLAYERS -> R.string.matches_tabs_players.stringRes(context)
            Match.Tab.PRE_MATCH_HIGHLIGHTS -> R.string.matches_tabs_highlights.stringRes(context)
        }
    }

    // OnTabSelectedListener

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The badge is removed on every selection, even when the position has no matching entry in
        // tabs.
        tab?.let {
            it.removeBadge()
            val tab = tabs.getOrNull(it.position)
            if (tab != null) {
                // remove returns false for a tab that was already seen, so onTabSeen fires at most
                // once per tab.
                val wasUnread = unseenTabs.remove(tab)
                if (wasUnread) {
                    // Passes the live unseenTabs list itself, after the removal, not a copy.
                    onTabSeen(tab, unseenTabs)
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    // Custom

    fun updateTabs() {
        // Keeps the old list so the diff can compare it with the new one, since this.tabs is
        // replaced on the next line.
        val tabs = tabs

        // A player with a slug gets either the three pre-match tabs or SUMMARY, optionally
        // followed by TEAM and HIGHLIGHTS. Everyone else gets DEFAULT alone. For example, with
        // preMatch false and showOnlySummaryTab false, the list is [SUMMARY, TEAM, HIGHLIGHTS].
        this.tabs = if (currentUser.isPlayer() && matchSlug != null) {
            if (preMatch) {
                mutableListOf(Match.Tab.PRE_MATCH, Match.Tab.PLAYERS, Match.Tab.PRE_MATCH_HIGHLIGHTS)
            } else {
                mutableListOf(Match.Tab.SUMMARY).also {
                    if (!showOnlySummaryTab) {
                        it.addAll(listOf(Match.Tab.TEAM, Match.Tab.HIGHLIGHTS))
                    }
                }
            }
        } else {
            // Also covers a player whose matchSlug is null, which keeps TEAM out of the list
            // whenever there is no slug.
            listOf(Match.Tab.DEFAULT)
        }
        val areContentsTheSame = defaultAreContentsTheSame<Match.Tab>()
        // Items are matched by tab equality. For example, switching showOnlySummaryTab from true
        // to false turns [SUMMARY] into [SUMMARY, TEAM, HIGHLIGHTS]. The diff keeps SUMMARY at
        // position 0 and dispatches one insert of two items at position 1.
        DiffUtil
            .calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = tabs.size
                override fun getNewListSize() = this@MatchPagerAdapter.tabs.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    tabs[oldItemPosition] == this@MatchPagerAdapter.tabs[newItemPosition]

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    areContentsTheSame(
                        tabs[oldItemPosition],
                        this@MatchPagerAdapter.tabs[newItemPosition]
                    )
            })
            .dispatchUpdatesTo(this)
    }
}
