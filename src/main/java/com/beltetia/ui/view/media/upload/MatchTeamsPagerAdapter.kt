/*
 * Supplies two pages for a ViewPager2: the home team at position 0 and the away team at position
 * 1. Each page is a TeamSelectAnnotatedUsersListFragment built from that team's slug plus the
 * shared uri and source. The adapter also serves as the TabLayoutMediator strategy that labels the
 * matching tabs. Its tab-selection callbacks do nothing.
 */
package com.beltetia.ui.view.media.upload

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.Match
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R

class MatchTeamsPagerAdapter(
  val fragment: Fragment,
  val match: Match,
  val uri: Uri?,
  val source: Origin
) : FragmentStateAdapter(fragment), TabLayoutMediator.TabConfigurationStrategy, TabLayout.OnTabSelectedListener {
  override fun getItemCount(): Int {
    return 2
  }

  override fun createFragment(position: Int): Fragment {
    // Any position other than 1 maps to the home team. A missing team gives an empty slug instead
    // of null.
    val slug = if (position == 1) {
      match.awayTeam?.slug.orEmpty()
    } else {
      match.homeTeam?.slug.orEmpty()
    }

    return TeamSelectAnnotatedUsersListFragment(
      TeamSelectAnnotatedUsersListFragment.Params(slug, uri, source)
    )
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    // When the fragment is not attached, context is null, so the tab text is left null.
    tab.text = if (position == 1) {
      fragment.context?.let { R.string.edit_match_away_team.stringRes(it) }
    } else {
      fragment.context?.let { R.string.edit_match_home_team.stringRes(it) }
    }
  }

  override fun onTabSelected(tab: TabLayout.Tab?) {
  }

  override fun onTabReselected(tab: TabLayout.Tab?) {

  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {

  }
}
