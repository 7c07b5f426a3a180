/*
 * Builds the rankings pager's tabs: a team tab when a team slug is given, then a league tab when a
 * league slug is given. Each tab pairs a localized title with a lambda that creates a
 * RankingsPagerFragment for that scope. Positions index into one list, so titles, count and
 * fragments stay aligned.
 */
package com.beltetia.beltetia.views.rankings

import androidx.fragment.app.FragmentManager
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.Ranking
import com.beltetia.lib.viewPager.FragmentStatePagerAdapter
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R

class RankingsPagerAdapter(
    fm: FragmentManager,
    val source: Origin,
    val teamSlug: String?,
    val leagueSlug: String?,
    ranking: Ranking? = null
) : FragmentStatePagerAdapter<RankingsPagerFragment>(fm) {

    /**
     * Filled only in init; each entry's lambda runs each time its page is instantiated.
     */
    private val fragmentInstantiators: MutableList<Pair<String, () -> RankingsPagerFragment>> = mutableListOf()

    init {
        // With both slugs null the pager has zero pages; with both set, the team tab is position 0
        // and the league tab is position 1.
        if (teamSlug != null)
            fragmentInstantiators.add(
                App.getLocalizedString(R.string.team_header) to { RankingsPagerFragment.newInstance(source, teamSlug, null, ranking) }
            )
        if (leagueSlug != null)
            fragmentInstantiators.add(
                App.getLocalizedString(R.string.league_view_title) to { RankingsPagerFragment.newInstance(source, null, leagueSlug, ranking) }
            )
    }

    override fun instantiateItem(position: Int) = fragmentInstantiators[position].second()

    override fun getCount() = fragmentInstantiators.size

    override fun getPageTitle(position: Int) = fragmentInstantiators[position].first
}
