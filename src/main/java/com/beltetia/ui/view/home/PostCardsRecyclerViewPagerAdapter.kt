/*
 * Supplies one HomeMatchPageFragment per match to a ViewPager2, and each page is created from its
 * match slug. When there are no matches, position 0 creates a page with a null slug.
 */
package com.beltetia.ui.view.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.getItemAt
import com.beltetia.domain.models.match.Match
import com.beltetia.ui.view.home.page.HomeMatchPageFragment

class PostCardsRecyclerViewPagerAdapter(
    val fragment: Fragment,
    val matches: List<Match>
) : FragmentStateAdapter(fragment) {

    // At least one page is always shown, even without matches
    override fun getItemCount(): Int {
        return matches.size.coerceAtLeast(1)
    }

    override fun createFragment(position: Int): HomeMatchPageFragment {
        return HomeMatchPageFragment.create(matches.getOrNull(position)?.slug)
    }

    /**
     * The cast is nullable, so a position with no created fragment does nothing.
     */
    fun scrollToTop(position: Int) = (getItemAt(position) as HomeMatchPageFragment?)?.scrollToTop()
}
