/*
 * Turns a match output into an ordered list of reward pages and supplies one fragment per page to
 * the pager. The pages list fixes both the count and the order, and MatchOutputActivity indexes
 * the same list for button visibility and tracking. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the fragment on screen is resumed.
 */
package com.beltetia.beltetia.views.match.output

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.beltetia.views.match.output.pages.MatchOutputRankingsFragment
import com.beltetia.beltetia.views.match.output.pages.MatchOutputSummaryFragment
import com.beltetia.beltetia.views.match.output.pages.MatchOutputTrophiesFragment

class PagerAdapter(
    val fm: FragmentManager,
    val matchOutput: MatchOutputMoshi,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The match reward is always first; rankings follow when non-null, and trophies when their
     * entries are neither null nor empty. The list therefore holds one to three pages.
     */
    val pages: List<MatchOutputMoshi.Reward> = buildList {
        add(matchOutput.matchReward)
        val rankings = matchOutput.rankings
        if (rankings != null) {
            add(rankings)
        }
        if (!matchOutput.trophies.entries.isNullOrEmpty()) {
            add(matchOutput.trophies)
        }
    }

    override fun getCount() = pages.size

    /**
     * Builds a fragment for the reward at this position; a reward of any other type throws
     * RuntimeException.
     */
    override fun getItem(position: Int): Fragment {
        return when (val reward = pages[position]) {
            is MatchOutputMoshi.MatchReward -> MatchOutputSummaryFragment.newInstance(reward)
            is MatchOutputMoshi.Rankings -> MatchOutputRankingsFragment.newInstance(reward)
            is MatchOutputMoshi.Trophies -> MatchOutputTrophiesFragment.newInstance(reward)
            else -> throw RuntimeException()
        }
    }
}
