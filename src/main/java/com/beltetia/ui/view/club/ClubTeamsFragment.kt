/*
 * Shows a club's teams in a two-tab pager, one tab per gender, under a titled toolbar. initView
 * wires the toolbar, the pager adapter, the tab mediator and the page-change callback, then binds
 * the injected binder. update takes ClubTeams data and moves on to the next tab when the visible
 * gender has no teams. Each page gets this fragment's Params, and the season filter goes only to
 * the page whose gender matches. Swipe-to-refresh on the visible page is on only while the pager
 * is idle.
 */
package com.beltetia.ui.view.club

import android.os.Parcelable
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.getCurrentItem
import androidx.viewpager2.adapter.getItemAt
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.club.ClubTeams
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.moveToNextTab
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.capitalize
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.CustomTabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class ClubTeamsFragment() : Hilt_ClubTeamsFragment(R.layout.fragment_club_teams) {

    override val themeNsEnabled: Boolean = true

    /**
     * Hands params to with. The no-argument primary constructor stays, since Android recreates
     * fragments through it.
     */
    constructor(params: Params): this() {
        this.with(params)
    }

    @Inject
    lateinit var binder: ClubTeamsBinder

    @Parcelize
    data class Params(
        val clubId: String,
        val gender: Gender?,
        val seasonFilterName: String?,
        val countryId: Int?,
        var source: Origin
    ) : Parcelable, Serializable

    override fun initView(view: View) {
        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).apply {
            title = stringRes(R.string.club_teams_title, view.context)
            setUp()
        }
        requireView().findViewById<ViewPager2>(R.id.view_pager).apply {
            adapter = clubPagerAdapter
            // With only two pages, a limit of 1 keeps both page fragments alive next to each
            // other.
            offscreenPageLimit = 1
            attachTabLayoutMediator(
                requireView().findViewById<CustomTabLayout>(R.id.tabs_view),
                tabConfigurationStrategy,
            )
            registerOnPageChangeCallback(onPageChangeCallback)
        }
        // The binder is bound only after the pager, tabs and callback are wired.
        binder.bind(this)
    }

    fun update(clubTeams: ClubTeams) {
        val teams = clubTeams.club.teams
        // A null teams list counts the same as an empty one.
        val hasTeams = teams?.isNotEmpty() == true

        if (!hasTeams) {
            // the club has no teams for the gender of the current tab, so move on to the next tab
            val pager = requireView().findViewById<ViewPager2>(R.id.view_pager)
            // The tab moves only when the data's gender matches the visible tab. For example, with
            // currentItem 1 (FEMALE), an empty MALE result leaves the pager where it is.
            if (clubTeams.gender == clubPagerAdapter.pages[pager.currentItem]) {
                requireView().findViewById<ViewPager2>(R.id.view_pager).moveToNextTab()
            }
        }
    }

    /**
     * The cast is to a nullable type, so the call does nothing when no current page fragment
     * exists.
     */
    private fun setSwipeToRefreshEnabled(enable: Boolean) {
        (clubPagerAdapter.getCurrentItem(requireView().findViewById<ViewPager2>(R.id.view_pager)) as ClubTeamsPageFragment?)
            ?.setSwipeToRefreshEnabled(enable)
    }

    val clubPagerAdapter by lazy { ClubTeamsPagerAdapter(this) }

    val params: Params
        get() = params<Params>()

    val tabConfigurationStrategy by lazy { TabConfigurationStrategy() }

    val onPageChangeCallback by lazy { OnPageChangeCallback() }

    /**
     * The value starts at -1, so the first onPageSelected, even at position 0, passes the repeat
     * check and is tracked.
     */
    var lastPosition: Int = -1

    class ClubTeamsPagerAdapter(val fragment: ClubTeamsFragment) : FragmentStateAdapter(fragment) {

        /**
         * This order fixes the tab order, MALE at 0 and FEMALE at 1. The item count, tab titles
         * and update all index into it.
         */
        val pages = mutableListOf<Gender>(Gender.MALE, Gender.FEMALE)

        override fun getItemCount(): Int = pages.size

        override fun createFragment(position: Int): ClubTeamsPageFragment {
            val gender = pages[position]
            val params = fragment.params
            // The season filter is passed only to the matching gender. For example, params.gender
            // FEMALE gives page 1 the filter and page 0 null.
            return ClubTeamsPageFragment.newInstance(
                ClubTeamsPageFragment.Params(
                    gender,
                    if (params.gender == gender) params.seasonFilterName else null,
                    params.countryId,
                    ViewOrigin.CLUB_TEAMS,
                    params.source
                )
            )
        }
    }

    inner class TabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = clubPagerAdapter.pages[position].capitalize()
        }
    }

    inner class OnPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // A repeated selection of the same position is skipped, so trackPageShown runs once
            // per change of page.
            if (lastPosition == position) return
            lastPosition = position
            (clubPagerAdapter.getItemAt(position) as ClubTeamsPageFragment?)?.let { it.binder.trackPageShown(it) }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Dragging or settling turns refresh off on the current page, and returning to
            // SCROLL_STATE_IDLE turns it back on.
            setSwipeToRefreshEnabled(state == ViewPager2.SCROLL_STATE_IDLE)
        }
    }

    companion object
}
