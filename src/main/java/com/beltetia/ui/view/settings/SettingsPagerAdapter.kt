/*
 * Feeds SettingsActivity's pager from a fragment list filled once at construction, currently
 * holding one SettingsPreferencesFragment. The count comes from that list, which decides whether
 * the activity shows its tabs.
 */
package com.beltetia.ui.view.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.view.settings.preferences.SettingsPreferencesFragment

class SettingsPagerAdapter(val activity: SettingsActivity) : FragmentPagerAdapter(activity.supportFragmentManager) {

    private val fragments = mutableListOf<Fragment>()

    init {
        fragments.add(SettingsPreferencesFragment.newInstance())
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Only position 0 has a title, and any other position throws NotImplementedError, so adding a
     * fragment needs a matching branch here.
     */
    override fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> R.string.settings_page_profile_title.stringRes(activity)
            else -> throw NotImplementedError()
        }
    }
}
