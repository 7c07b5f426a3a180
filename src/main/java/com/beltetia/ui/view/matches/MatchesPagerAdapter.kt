/*
 * Pages matches through ViewPager2, with one MatchPageFragment per match and a single page even
 * when the list is empty.
 */
package com.beltetia.ui.view.matches

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.getItemAt
import com.beltetia.domain.models.match.Match
import com.beltetia.ui.view.matches.page.MatchPageFragment
import kotlin.math.max

class MatchesPagerAdapter(val fragment: Fragment, val matches: List<Match>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return max(matches.size, 1)
    }

    override fun createFragment(position: Int): MatchPageFragment {
        // On an empty list, the single page gets a null slug.
        val match = matches.getOrNull(position)
        return MatchPageFragment.create(match?.slug)
    }

    fun scrollToTop(position: Int): Unit? {
        // Returns null when no fragment is found at that position.
        return (getItemAt(position) as MatchPageFragment?)?.scrollToTop()
    }
}
