/*
 * Supplies the pages of the match pager and the label for each tab. pages fixes the order as
 * MY_TEAM, then OPPONENT_TEAM. createFragment maps a position to its page and builds a
 * PostCardsListFragment for it. The endpoint and view origin depend on the team. The origin,
 * container origin, match slug and tracking come from the constructor values. onConfigureTab
 * labels tabs by position, so its cases must match the order of pages.
 */
package com.beltetia.ui.view.matches.page

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListParams
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsParams

class TeamMatchPagerAdapter(
    val fragment: Fragment,
    val currentUser: User,
    val matchSlug: String,
    val source: Origin
) : FragmentStateAdapter(fragment), TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Positions everywhere come from this order: createFragment, onConfigureTab and
     * TeamMatchPageFragment.selectPage. Reordering or adding pages means changing all of them.
     */
    val pages: List<Match.Page> = listOf(
        Match.Page.MY_TEAM,
        Match.Page.OPPONENT_TEAM
    )

    /**
     * pages[position] throws IndexOutOfBoundsException for a position outside 0..1 before the when
     * runs. The else branch throws only for a Match.Page value that is in pages but has no case
     * here.
     */
    override fun createFragment(position: Int): PostCardsListFragment {
        return when (val page = pages[position]) {
            Match.Page.MY_TEAM -> createMyTeamPage(page)
            Match.Page.OPPONENT_TEAM -> createOpponentTeamPage(page)
            else -> throw RuntimeException("Invalid position")
        }
    }

    override fun getItemCount(): Int = pages.size

    /**
     * Differs from the my-team page only in the MatchOpponentTeam endpoint and the
     * MATCHES_OPPONENT_TEAM view origin. Both pages share ViewOrigin.MATCHES as the container
     * origin.
     */
    private fun createOpponentTeamPage(page: Match.Page): PostCardsListFragment =
        PostCardsListFragment(
            PostCardsListParams(
                params = PostCardsParams.Params(
                    source = source,
                    presentationContext = ViewOrigin.MATCHES
                ),
                page = PostCardsParams.Page(
                    endpoint = PostCardsEndpoint.MatchOpponentTeam(matchSlug),
                    tracking = page.tracking(matchSlug, source)
                ),
                pageSource = ViewOrigin.MATCHES_OPPONENT_TEAM
            )
        )

    /**
     * Loads cards from MatchTeam(matchSlug) and tags them with MATCHES_MY_TEAM.
     */
    private fun createMyTeamPage(page: Match.Page): PostCardsListFragment =
        PostCardsListFragment(
            PostCardsListParams(
                params = PostCardsParams.Params(
                    source = source,
                    presentationContext = ViewOrigin.MATCHES
                ),
                page = PostCardsParams.Page(
                    endpoint = PostCardsEndpoint.MatchTeam(matchSlug),
                    tracking = page.tracking(matchSlug, source)
                ),
                pageSource = ViewOrigin.MATCHES_MY_TEAM
            )
        )

    /**
     * Called by TabLayoutMediator for each tab. Position 0 gets the my-team string and 1 the
     * opponent-team string, both resolved with the tab view's context. Any other position leaves
     * the tab text null.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = when (position) {
            0 -> stringRes(R.string.matches_switcher_my_team, tab.view.context)
            1 -> stringRes(R.string.matches_switcher_opponent_team, tab.view.context)
            else -> null
        }
    }

}
