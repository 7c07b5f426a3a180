/*
 * Shows a club's teams grouped by age group so the user can pick one to join, and reports the
 * outcome through the Navigator: a chosen team, a back press, or a "can't find team" request. The
 * view model's club and team LiveData feed the header and the list, and both drive the shared
 * loading spinner and error display. The list joins four adapters: a "can't find" link, a
 * FlexibleAdapter of age-group sections with their team rows, a "see all" button, and a second
 * "can't find" link. When an age group is requested, only its section shows until "see all" sets
 * showAll and the list is rebuilt from the last team data.
 */
package com.beltetia.ui.view.team.join

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.team.GroupOfTeams
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.observeViewAll
import com.beltetia.lib.extension.dimenRes
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.goneVisible
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.teamSearchMissingTeamTapped
import com.beltetia.ui.teamSearchSeeAllTapped
import com.beltetia.ui.extension.display
import com.beltetia.ui.references.image_back
import com.beltetia.ui.references.lottie_loading
import com.beltetia.ui.references.recycler_view
import com.beltetia.ui.references.tab_layout
import com.beltetia.ui.references.user_list_item_view
import com.beltetia.ui.view.listitems.ClubTeamListItem
import com.beltetia.ui.view.widget.recycler.ItemViewAdapter
import com.beltetia.utils.TLog
import dagger.hilt.android.AndroidEntryPoint
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

@AndroidEntryPoint
class FindTeamFragment() :
    Hilt_FindTeamFragment(R.layout.fragment_search_team) {
    override val themeNsEnabled: Boolean = true

    /**
     * Hands params to with; the params property reads them back through params().
     */
    constructor(params: FindTeamParams) : this() {
        this.with(params)
    }

    interface Navigator {
        fun onBack()

        fun onComplete(result: JoinResult)

        fun cantFindTeam(gender: Gender)
    }

    /**
     * Must be assigned by the host before any back, team or missing-team tap, or the lateinit
     * access throws.
     */
    lateinit var navigator: Navigator

    private val viewModel: FindTeamViewModel by viewModels()

    private val params: FindTeamParams
        get() = params()

    /**
     * While false, only the requested age group is listed and the "see all" button replaces both
     * missing-team links. It starts true when no age group was requested.
     */
    private var showAll: Boolean = false
    /**
     * Kept so the click listener can resolve a position to its item. It is replaced on every list
     * rebuild.
     */
    private var teamAdapter: FlexibleAdapter<*>? = null

    /**
     * Single-row adapter (one Unit item) for the "see all" button. Tapping it rebuilds the list
     * with every age group.
     */
    private val ctaAdapter: ItemViewAdapter<Unit, View> by lazy {
        ItemViewAdapter<Unit, View>(
            layoutRes = R.layout.button_small_ns,
            bind = {
                val view = it as TextView
                view.setTextRes(R.string.utility_see_all_teams)
                it.updateMargins(top = 24.dp(view.context))
                it.updateMargins(horizontal = R.dimen.margin_northstar_horizontal.dimenRes(view.context))
            },
            diff = null,
            onItemClicked = { _, _, _ -> showAllTeams() },
        )
            .apply {
                submitList(listOf(Unit))
            }
    }
    private val missingTeamAdapter by lazy { newMissingTeamAdapter() }
    /**
     * A second instance so the same link can sit at both the top and the bottom of the combined
     * list.
     */
    private val missingTeamAdapter2 by lazy { newMissingTeamAdapter() }

    /**
     * Positions here are inside teamAdapter only. Team rows complete the flow and return true to
     * mark the click handled; any other row is logged and returns false.
     */
    private val onTeamClickedListener = FlexibleAdapter.OnItemClickListener { _, position ->
        val item = teamAdapter?.getItem(position)
        if (item is ClubTeamListItem.TeamItem) {
            val team = item.team
            Tracker.teamSearchTappedTeam()
            navigator.onComplete(JoinResult.Team(team))
            true
        } else {
            TLog.e(NullPointerException("SearchClubTeamFragment.teamAdapter.onItemClick() failed. Object was not instanceof ClubTeamListItem."))
            false
        }
    }
    private val tabListener by lazy { TabListener() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showAll = params.ageGroupId == null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.initViews()
        // Each stream gets three callbacks: one for data, one to toggle the spinner, one to
        // display the failure.
        observeViewAll(
            viewModel.clubLiveData,
            this@FindTeamFragment,
            { updateClub(it) },
            { setLoading(it) },
            { it.display() }
        )
        observeViewAll(
            viewModel.teamsLiveData,
            this@FindTeamFragment,
            { showTeamList(it) },
            { setLoading(it) },
            { it.display() }
        )
    }

    private fun View.initViews() {
        image_back.visibleGone(params.showBack)
        image_back.onClick { navigator.onBack() }
        user_list_item_view.setSubtitle(null)

        val gender = params.gender
        tab_layout.goneVisible(gender)
        // Tabs exist only when params fixed no gender. The view model's current gender is selected
        // before the listener is attached, so that initial selection does not call
        // onGenderSelected.
        if (gender == null) {
            val tabMale = tab_layout.newTab()
            val tabFemale = tab_layout.newTab()
            tabMale.setText(R.string.utility_male)
            tabFemale.setText(R.string.utility_female)
            tabMale.tag = Gender.MALE
            tabFemale.tag = Gender.FEMALE
            tab_layout.addTab(tabMale)
            tab_layout.addTab(tabFemale)
            tab_layout.selectTab(
                when (viewModel.gender) {
                    Gender.MALE -> tabMale
                    Gender.FEMALE -> tabFemale
                }
            )
            tab_layout.addOnTabSelectedListener(tabListener)
        }

        recycler_view.layoutManager = LinearLayoutManager(context)
        // Dividers are drawn only under views tagged with the team row layout, not under section
        // headers.
        recycler_view.withDividerItemDecoration(
            R.attr.itemListDivider24.resolveResId(context)
        ) { itemView -> itemView.getTag(R.id.tag_layout_res_id) == ClubTeamListItem.LAYOUT_RES_ID }
    }

    fun View.setLoading(isLoading: Boolean) {
        lottie_loading.visibleGone(isLoading)
    }

    private fun View.updateClub(club: Club) {
        user_list_item_view.apply {
            loadProfileImage(club.logoUrl)
            setTitle(club.name)
        }
    }

    private fun View.showTeamList(teamsList: List<GroupOfTeams>) {
        val items = mutableListOf<IFlexible<*>>()
        val teams = requireCurrentUser.activeTeams
        val map = teamsList.toMutableList()

        // With an age group given, its group goes first, or stands alone until all teams are shown
        params.ageGroupId?.let { ageGroupId ->
            val idx = teamsList.indexOfFirst { it.agegroup.isId(ageGroupId) }
            // Example: groups [U10, U12, U14] with U12 requested gives idx 1. With showAll false
            // the map becomes [U12]; with it true it becomes [U12, U10, U14].
            if (idx >= 0) {
                val team = map.removeAt(idx)
                if (showAll) {
                    map.add(0, team)
                } else {
                    map.clear()
                    map.add(team)
                }
            } else {
                // The requested group has no teams here, so everything is shown at once, and this
                // stays true for later rebuilds.
                showAll = true
            }
        }

        map.forEach { group ->
            newExpandableSectionItem(
                ageGroup = group.agegroup,
                teams = group.teams,
                activeTeams = teams,
            )
                .apply {
                    // Each section header is added before its own team rows, keeping rows grouped
                    // under their header.
                    items.add(first)
                    items.addAll(second)
                }
        }

        // The third argument enables stable ids in FlexibleAdapter.
        val teamAdapter = FlexibleAdapter(
            items,
            onTeamClickedListener,
            true,
        )
        this@FindTeamFragment.teamAdapter = teamAdapter
        teamAdapter.expandItemsAtStartUp()

        // Rebuilt on every call in this fixed order: top link, teams, see-all button, bottom link.
        val concatAdapter = missingTeamAdapter + teamAdapter + ctaAdapter + missingTeamAdapter2
        recycler_view.adapter = concatAdapter
        // Exactly one of the two modes is visible: both missing-team links, or the see-all button.
        missingTeamAdapter.isVisible = showAll
        missingTeamAdapter2.isVisible = showAll
        ctaAdapter.isVisible = !showAll

        // Fires on every build, including the rebuild after "see all".
        Tracker.teamSearchShown()
    }

    private fun AgeGroup.isId(id: Int?): Boolean = this.id == id

    private fun View.newExpandableSectionItem(
        ageGroup: AgeGroup,
        teams: List<Team>,
        activeTeams: List<Team>?,
    ): Pair<GroupOfTeamsListItem, List<ClubTeamListItem>> =
        GroupOfTeamsListItem(
            ageGroup = ageGroup,
            teams = teams,
            title = if (ageGroup.isId(params.ageGroupId)) {
                // The requested age group gets the formatted title string; every other group uses
                // its plain name.
                R.string.search_team_age_group.stringRes(context, "age_group" to ageGroup.name)
            } else {
                ageGroup.name
            },
        ) to teams.map { team ->
            // A team the user is already active in is not offered as joinable
            val isNotJoined = activeTeams.isNullOrEmpty() || activeTeams.firstOrNull { it.slug == team.slug } == null
            ClubTeamListItem.TeamItem(team, isNotJoined)
        }

    private fun showAllTeams() {
        Tracker.teamSearchSeeAllTapped()
        showAll = true
        // Rebuilds from the last emitted team list. If there is no view or no data yet, only the
        // flag changes, and the next emission applies it.
        view?.let { view ->
            viewModel.teamsLiveData.value?.let { teamsList ->
                view.showTeamList(teamsList)
            }
        }
    }

    /**
     * Tapping the link tracks the club slug and passes the view model's current gender, which
     * follows the selected tab, to the navigator.
     */
    private fun FindTeamFragment.newMissingTeamAdapter(): ItemViewAdapter<Unit, View> = ItemViewAdapter<Unit, View>(
        layoutRes = R.layout.text_small_cta_accent,
        bind = {
            val view = it as TextView
            view.setTextRes(R.string.search_team_cant_find_team)
            it.updateMargins(top = 24.dp(view.context))
        },
        diff = null,
        onItemClicked = { _, _, _ ->
            Tracker.teamSearchMissingTeamTapped(params.clubSlug)
            navigator.cantFindTeam(viewModel.gender)
        },
    ).apply {
        submitList(listOf(Unit))
    }

    inner class TabListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabSelected(tab: TabLayout.Tab) {
            // The tag is the Gender stored on each tab in initViews.
            viewModel.onGenderSelected(tab.tag as Gender)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}
    }
}
