/*
 * Feeds ViewPager2 one FollowableListFragment per params entry, in list order, so page positions
 * match the list indices the activity uses.
 */
package com.beltetia.ui.view.connections

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.beltetia.ui.view.followables.FollowableListFragment
import com.beltetia.ui.view.followables.FollowableListParams

class ConnectionsFragmentStateAdapter(
    val activity: FragmentActivity,
    val pages: List<FollowableListParams.UserConnections>
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment =
        makeFragment(pages[position])

    override fun getItemCount(): Int = pages.size

    fun makeFragment(params: FollowableListParams.UserConnections): Fragment =
        FollowableListFragment(params)
}
