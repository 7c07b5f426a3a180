/*
 * Backs the settings pager with exactly one fragment, picked once at construction from the
 * requested page.
 */
package com.beltetia.beltetia.views.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.settings.preferences.SettingsPreferencesFragment
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.settings.teams.SettingsTeamsFragment

class SettingsPagerAdapter(
    fm: FragmentManager,
    page: SettingsActivity.Page
) : FragmentPagerAdapter(fm) {

    private val fragments: MutableList<Fragment> = ArrayList()

    init {
        // The when is exhaustive over Page, so a new Page constant will not compile until it gets
        // a branch here.
        val fragment: BaseFragment = when (page) {
            SettingsActivity.Page.PROFILE -> SettingsPreferencesFragment.newInstance()
            SettingsActivity.Page.TEAM -> SettingsTeamsFragment.newInstance()
        }

        fragments.add(fragment)
    }

    override fun getPageTitle(position: Int): String {
        // Titles go by position: 0 and 1 have strings, and any other position throws
        // NotImplementedError.
        return when (position) {
            0 -> App.getLocalizedString(R.string.settings_page_profile_title)
            1 -> App.getLocalizedString(R.string.settings_page_team_title)
            else -> throw NotImplementedError()
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Only position 0 exists, so any other position throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
