/*
 * Pager adapter with one RankingListFragment per Ranking constant, all sharing the same origin and
 * team and league slugs.
 */
package com.beltetia.beltetia.views.rankings.list

import androidx.fragment.app.FragmentManager
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.Ranking
import com.beltetia.lib.viewPager.FragmentStatePagerAdapter
import com.beltetia.ui.model.user.title

class RankingListPagerAdapter(
        fm: FragmentManager,
        private val source: Origin,
        private val teamSlug: String?,
        private val leagueSlug: String?
) : FragmentStatePagerAdapter<RankingListFragment>(fm) {
    /**
     * Position indexes Ranking.values(), so page order and titles follow the enum's declaration
     * order, and each new constant adds a page.
     */
    override fun instantiateItem(position: Int) = instantiateFragment(Ranking.values()[position])

    private fun instantiateFragment(ranking: Ranking) =
            RankingListFragment.newInstance(source, teamSlug, leagueSlug, ranking)

    override fun getCount() = Ranking.values().size

    override fun getPageTitle(position: Int) = Ranking.values()[position].title
}
