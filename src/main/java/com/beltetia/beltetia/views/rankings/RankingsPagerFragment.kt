/*
 * Shows one rankings page as a ViewPager of tabs whose fragments come from
 * RankingListPagerAdapter, built from the origin and slugs in the arguments. newInstance packs the
 * origin, the two slugs and an optional starting Ranking into arguments. onViewCreated builds the
 * adapter, links the TabLayout and opens the tab given by the Ranking's ordinal. notifyPages
 * combines the activity's selection flag with the pager's current tab and tells each instantiated
 * tab whether it is the visible one. The adapter and pager references are dropped with the view.
 */
package com.beltetia.beltetia.views.rankings

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ranking.RankingTarget
import com.beltetia.domain.models.user.Ranking
import com.beltetia.lib.viewPager.forEachInstantiated
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.rankings.list.RankingListPagerAdapter
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * One page of the rankings screen, for either a team or a league: holds a tab per Ranking, each a
 * RankingListFragment.
 */
@AndroidEntryPoint
class RankingsPagerFragment : Hilt_RankingsPagerFragment() {

    /**
     * Read from the arguments on each access, so the values survive a recreation of the fragment.
     */
    private val teamSlug: String? get() = arguments?.getString(KEY_TEAM_SLUG)
    private val leagueSlug: String? get() = arguments?.getString(KEY_LEAGUE_SLUG)

    /**
     * A page built with a team slug ranks the team, one without ranks the league.
     */
    val target: RankingTarget get() = if (teamSlug != null) RankingTarget.TEAM else RankingTarget.LEAGUE

    /**
     * False until the activity reports this page as shown, so before that no tab is told it is
     * selected.
     */
    private var selected = false
    private var adapter: RankingListPagerAdapter? = null
    private var pager: ViewPager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Falls back to Origin.UNKNOWN when no origin was stored in the arguments.
        val adapter = RankingListPagerAdapter(
            childFragmentManager,
            args.getParcelable<Origin>(KEY_SOURCE) ?: Origin.UNKNOWN,
            teamSlug,
            leagueSlug
        )
        this.adapter = adapter
        val pager = view.findViewById<ViewPager>(R.id.pager)
        this.pager = pager
        pager.adapter = adapter
        view.findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(pager)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = notifyPages()
        })
        (args.getSerializable(KEY_RANKING) as? Ranking)?.let { pager.currentItem = it.ordinal }
        // Posted so that the first notification runs after the pager has had a layout pass to
        // create its tab fragments. A direct call here could find none instantiated.
        pager.post { notifyPages() }
    }

    override fun onDestroyView() {
        // With both cleared, notifyPages returns early between onDestroyView and the next
        // onViewCreated.
        adapter = null
        pager = null
        super.onDestroyView()
    }

    /**
     * Called by the activity when this page becomes (or stops being) the shown one; only the
     * current tab of the shown page counts as selected.
     */
    fun onFragmentSelectedInViewPager(selected: Boolean) {
        // The flag is stored so that later tab swipes, through notifyPages, still know whether
        // this page is the shown one.
        this.selected = selected
        notifyPages()
    }

    private fun notifyPages() {
        // Returns when there is no view. Otherwise, with selected true and current 1, the tab at
        // position 1 gets true and every other instantiated tab gets false. With selected false,
        // every tab gets false.
        val current = pager?.currentItem ?: return
        adapter?.forEachInstantiated { fragment, position ->
            fragment.onPageSelect(selected && position == current)
        }
    }

    companion object {
        private const val KEY_SOURCE = "source"
        private const val KEY_TEAM_SLUG = "team_slug"
        private const val KEY_LEAGUE_SLUG = "league_slug"
        private const val KEY_RANKING = "ranking"

        fun newInstance(source: Origin, teamSlug: String?, leagueSlug: String?, ranking: Ranking?): RankingsPagerFragment =
            RankingsPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SOURCE, source)
                    putString(KEY_TEAM_SLUG, teamSlug)
                    putString(KEY_LEAGUE_SLUG, leagueSlug)
                    // A null ranking is stored as null, and the safe cast in onViewCreated then
                    // leaves the pager on its first tab.
                    putSerializable(KEY_RANKING, ranking)
                }
            }
    }
}
