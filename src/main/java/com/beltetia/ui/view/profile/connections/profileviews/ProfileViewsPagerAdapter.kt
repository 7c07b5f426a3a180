/*
 * Drives the profile-views pager by creating one list fragment per entry of pages, labelling tabs
 * and reporting tab views to Tracker. The adapter serves both as the TabLayoutMediator strategy
 * and as the tab selection listener. Selections are stored in lastPosition. Tracking waits until
 * user is set, and the user setter then replays the pending selection.
 */
package com.beltetia.ui.view.profile.connections.profileviews

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.Tracker

/**
 * Adapter class for the ViewPager. Each page belongs to a different [ProfileViewsType].
 */
class ProfileViewsPagerAdapter(
    val fragment: Fragment,
    val params: ProfileViewsParams,
) :
    FragmentStateAdapter(fragment),
    TabLayoutMediator.TabConfigurationStrategy,
    TabLayout.OnTabSelectedListener {

    /**
     * This order fixes tab positions: 0 is PROFILE, 1 WATCHLIST, 2 PARTNER.
     */
    val pages: List<ProfileViewsType> = listOf(
        ProfileViewsType.PROFILE,
        ProfileViewsType.WATCHLIST,
        ProfileViewsType.PARTNER,
    )

    /**
     * Tracks the currently selected tab once the first user becomes available.
     */
    var user: User? = null
        set(value) {
            val previous = field
            field = value
            // Only the first non-null assignment replays. For example, choosing tab 1 before the
            // user loads leaves lastPosition at 1, so setting the user then tracks WATCHLIST once.
            if (previous == null) {
                if (lastPosition != -1) {
                    trackTabShown(pages[lastPosition])
                }
            }
        }

    private var lastPosition = -1

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): ProfileViewsListFragment =
        createFragment(pages[position])

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Reselecting the same position is ignored, so each change of tab is tracked once.
        if (lastPosition == tab?.position) return
        lastPosition = tab?.position ?: -1
        val type = tab?.position?.let(pages::getOrNull) ?: return
        trackTabShown(type)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        /* no-op */
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        /* no-op */
    }

    fun trackTabShown(page: ProfileViewsType) {
        user?.let { user ->
            Tracker.profileProfileViews(user, page.trackingName, params.source)
        }
    }

    private fun createFragment(page: ProfileViewsType) =
        ProfileViewsListFragment(ProfileViewsListParams(page, params.userSlug, params.source))

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = pages[position].tabName.stringRes(fragment.requireContext())
    }
}
