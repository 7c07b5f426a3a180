/*
 * Shows a club's members in three tabbed pages: players, coaches and supporters. A state adapter
 * builds each page as a fragment from the club id, country id and source in the params. initView
 * connects the pager to the adapter, the tab titles and a page callback, then binds the injected
 * binder. The callback uses lastPosition to track each change of page once, and it turns off
 * swipe-to-refresh on the current page while the pager moves.
 */
package com.beltetia.ui.view.club

import android.os.Parcelable
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.getCurrentItem
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.UserRole
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.clubMembersShown
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_club_teams.*

/**
 * A view for the club members screen.
 *
 * @property params the params
 * @property binder the binder for this fragment
 * @property clubPagerAdapter the pager adapter
 * @property tabConfigurationStrategy the strategy for configuring the tabs
 * @property onPageChangeCallback the on page change callback
 * @property lastPosition the last pager position
 */
@AndroidEntryPoint
class ClubMembersFragment() :
        Hilt_ClubMembersFragment(R.layout.fragment_club_teams) {

    // Hands the params to with, so that the params getter can read them back through params().
    constructor(params: Params) : this() {
        with(params)
    }

    override val themeNsEnabled: Boolean = true

    val params: Params
        get() = params()

    @Inject
    lateinit var binder: ClubMembersBinder

    /**
     * A fragment pager adapter.
     */
    class ClubMembersPagerAdapter(
            val fragment: ClubMembersFragment,
            val clubId: String,
            val source: Origin,
    ) : FragmentStateAdapter(fragment) {

        /**
         * The pages.
         */
        val pages: List<UserRole.Type> = mutableListOf(UserRole.Type.PLAYER, UserRole.Type.COACH, UserRole.Type.SUPPORTER)

        override fun getItemCount(): Int = pages.size

        /**
         * The position picks the role type from pages, so position 1 yields a COACH page. Every
         * page gets the fixed page source CLUB_MEMBERS as well as the screen's own source.
         */
        override fun createFragment(position: Int): ClubMembersPageFragment {
            return ClubMembersPageFragment(
                    ClubMembersPageFragment.Params(
                            clubId = clubId,
                            type = pages[position],
                            countryId = fragment.params.countryId,
                            pageSource = ViewOrigin.CLUB_MEMBERS,
                            source = source
                    )
            )
        }
    }

    // Lazy, so params is first read when initView assigns the adapter; later views of this same
    // fragment reuse this adapter.
    val clubPagerAdapter: ClubMembersPagerAdapter by lazy {
        ClubMembersPagerAdapter(
                fragment = this,
                clubId = params.clubId,
                source = params.source
        )
    }

    /**
     * A strategy to configure the tabs.
     */
    inner class TabConfigurationStrategy :
            com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            val page = clubPagerAdapter.pages[position]
            // Titles follow the order of pages, so position 2 maps SUPPORTER to tabbar_supporters.
            // Any other type gives null, and the tab text is then set to null.
            val title = when (page) {
                UserRole.Type.PLAYER ->
                    R.string.tabbar_player
                UserRole.Type.COACH ->
                    R.string.tabbar_coaches
                UserRole.Type.SUPPORTER ->
                    R.string.tabbar_supporters
                else ->
                    null
            }
            tab.text = title?.let { stringRes(it, requireContext()) }
        }
    }

    val tabConfigurationStrategy: TabConfigurationStrategy by lazy { TabConfigurationStrategy() }

    /**
     * A page change callback.
     */
    inner class OnPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // lastPosition starts at -1, so the first selection is always tracked. A repeated call
            // for the same position, such as 1 and then 1 again, reports nothing.
            if (lastPosition == position) return
            lastPosition = position
            val roleType = clubPagerAdapter.pages[position]
            Tracker.clubMembersShown(roleType, params.source)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Refresh on the current page is allowed only in the idle state, so it is off while
            // the pager is being dragged or is settling.
            setSwipeToRefreshEnabled(enable = state == ViewPager2.SCROLL_STATE_IDLE)
        }
    }

    val onPageChangeCallback: OnPageChangeCallback by lazy { OnPageChangeCallback() }

    var lastPosition = -1

    @Parcelize
    data class Params(
            val clubId: String,
            val countryId: Int?,
            var source: Origin,
    ) : Parcelable, Serializable

    private fun setSwipeToRefreshEnabled(enable: Boolean) {
        // If no current page fragment is found, the cast yields null and the call is skipped.
        val fragment = clubPagerAdapter.getCurrentItem(view_pager) as ClubMembersPageFragment?
        fragment?.setSwipeToRefreshEnabled(enable)
    }

    override fun initView(view: View) {
        toolbar_view.title = stringRes(R.string.club_members_title, view.context)
        toolbar_view.setUp()

        view_pager.adapter = clubPagerAdapter
        // Pages within one position of the current page are kept, so from the middle page all
        // three stay alive.
        view_pager.offscreenPageLimit = 1
        view_pager.attachTabLayoutMediator(tabs_view, tabConfigurationStrategy)
        view_pager.registerOnPageChangeCallback(onPageChangeCallback)

        // Bound last; the binder unbinds itself once this fragment's view is destroyed.
        binder.bind(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
