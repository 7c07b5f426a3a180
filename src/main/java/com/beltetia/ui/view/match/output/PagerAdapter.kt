/*
 * Builds the ordered list of reward pages for a finished match and turns each page into its
 * fragment for a ViewPager. The pages list is computed once when the adapter is constructed, and
 * getCount and getItem both read it, so a position always maps to the same reward. Only the
 * fragment on screen reaches the resumed state, because the adapter is built with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.beltetia.ui.view.match.output

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.ui.view.base.invoke
import com.beltetia.ui.view.match.output.pages.MatchOutputMotivationalInterstitialFragment
import com.beltetia.ui.view.match.output.pages.MatchOutputRankingsFragment
import com.beltetia.ui.view.match.output.pages.MatchOutputShareFragment
import com.beltetia.ui.view.match.output.pages.MatchOutputShieldFragment
import com.beltetia.ui.view.match.output.pages.MatchOutputSummaryFragment
import com.beltetia.ui.view.match.output.pages.MatchOutputTrophiesFragment

class PagerAdapter(
    fm: FragmentManager,
    private val matchSlug: String,
    private val matchOutput: MatchOutputMoshi,
) : FragmentPagerAdapter(
    fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
) {

    /**
     * The order is fixed: rating, motivation, rankings, trophies, match reward, share. Missing
     * rewards are dropped by filterNotNull, so later pages shift forward. For example, with no
     * rankings and no trophy entries there are four pages, and the match reward sits at position
     * 2.
     */
    val pages: List<MatchOutputMoshi.Reward> =
        buildList {
            add(matchOutput.matchRatingReward)
            add(matchOutput.matchReward.motivation)

            matchOutput.rankings?.let { add(it) }

            // Trophies become a page only when they have at least one entry, so an empty trophies
            // list adds no page.
            matchOutput.trophies
                .takeUnless { it.entries.isEmpty() }
                ?.let { add(it) }

            add(matchOutput.matchReward)
            add(matchOutput.matchResultShare)
        }.filterNotNull()

    override fun getCount(): Int = pages.size
    /**
     * Each reward type gets its own fragment, and the share page also receives matchSlug. A reward
     * of any other type throws RuntimeException.
     */
    override fun getItem(position: Int): Fragment =
        when (val page = pages[position]) {
            is MatchOutputMoshi.MatchRatingReward ->
                MatchOutputSummaryFragment(MatchOutputSummaryFragment.Params(page))
            is MatchOutputMoshi.Rankings ->
                MatchOutputRankingsFragment.newInstance(page)
            is MatchOutputMoshi.Trophies ->
                MatchOutputTrophiesFragment.newInstance(page)
            is MatchOutputMoshi.MatchReward ->
                MatchOutputShieldFragment(MatchOutputShieldFragment.Params(page))
            is MatchOutputMoshi.MatchResultShare ->
                MatchOutputShareFragment().invoke(MatchOutputShareFragment.Params(matchSlug, page))
            is MatchOutputMoshi.MotivationalInterstitial ->
                MatchOutputMotivationalInterstitialFragment().invoke(MatchOutputMotivationalInterstitialFragment.Params(page))
            else -> throw RuntimeException()
        }
}
