/*
 * Shows the user's teams on a settings screen, split into an active section and an inactive
 * section, and rebuilds that list each time the view model publishes a new pair of team lists.
 * onViewCreated registers the observers, the join button and pull-to-refresh. The join button
 * starts a team-selection deeplink, and its result comes back through onActivityResult to trigger
 * a reload. Each team row opens a popup menu to set that team as primary or to leave it. All
 * loading signals drive the same swipe-refresh spinner.
 */
package com.beltetia.ui.view.settings.teams

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setTextColorRes
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.view.widgets.ViewHolder
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.leaveTeamCTATapped
import com.beltetia.ui.setPrimaryTeamCtaTapped
import com.beltetia.ui.teamSettingsOverflowTapped
import com.beltetia.ui.teamTapped
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.team.LeaveTeamFlowController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_settings_teams.*
import kotlinx.android.synthetic.main.fragment_settings_teams.view.*
import kotlinx.android.synthetic.main.item_popup_divider.view.*
import javax.inject.Inject

@AndroidEntryPoint
class SettingsTeamsFragment :
    Hilt_SettingsTeamsFragment(R.layout.fragment_settings_teams) {

    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProvider(this).
     */
    val viewModel: SettingsTeamsViewModel by lazy {
        ViewModelProvider(this).get(SettingsTeamsViewModel::class.java)
    }

    @Inject
    lateinit var leaveTeamFlowController: LeaveTeamFlowController

    private fun initButtons(view: View) {
        // Clearing the state list animator and the elevation removes the button's raised shadow
        // and its press lift.
        join_team_btn.stateListAnimator = null
        join_team_btn.elevation = 0f
        join_team_btn.onClick {
            Tracker.joinTeamCTATapped()
            // The request code lets onActivityResult recognise this flow's result when it returns.
            Deeplink.Builder()
                .setType(DeeplinkType.SELECT_TEAM)
                .setSource(ViewOrigin.SETTINGS)
                .setActivityRequestCode(JOIN_TEAM_REQUEST_CODE)
                .execute(this@SettingsTeamsFragment)
        }
    }

    private fun bindData(view: View) {
        // Both loading sources write to the same spinner, so the latest emission wins. If teams
        // finish loading (false) while the user is still loading, the spinner hides.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { setLoading(it) }
        viewModel.teamsLiveData.observe(viewLifecycleOwner) { allTeams -> populateList(view, allTeams) }
        viewModel.userLiveData.loading.observe(viewLifecycleOwner) { setLoading(it) }
        viewModel.userLiveData.error.observe(viewLifecycleOwner) { it.handleAndDisplay() }
    }

    private fun addHeaderToList(
        view: View,
        @StringRes titleStringRes: Int,
        @StringRes labelStringRes: Int?
    ) {
        // The header is inflated against teams_ll as its parent, but it only appears once it is
        // added explicitly below.
        val vh: ViewHolder<SettingsTeamsHeaderViewHolder.Params> = SettingsTeamsHeaderViewHolder(view.teams_ll)
        vh.bind(
            SettingsTeamsHeaderViewHolder.Params(
                title = titleStringRes,
                label = labelStringRes,
            )
        )
        teams_ll.addView(vh.view)
    }

    private fun addSection(view: View, teams: List<Team>?, @StringRes titleStringRes: Int, @StringRes labelStringRes: Int?) {
        // A null or empty list adds nothing, not even the header, so a section with no teams
        // leaves no title behind.
        if (!teams.isNullOrEmpty()) {
            addHeaderToList(view, titleStringRes, labelStringRes)
            addTeamsListViewsToList(view, *teams.toTypedArray())
        }
    }

    /**
     * @param teams Varargs of teams to add
     */
    private fun addTeamsListViewsToList(view: View, vararg teams: Team) {
        teams.forEach {
            teams_ll.addView(makeTeamListItemView(view, it).view)
        }
    }

    /**
     * @return The bound team list item view, not yet added to the list
     */
    private fun makeTeamListItemView(view: View, team: Team): SettingsTeamEntryViewHolder {
        // Method references send row taps and overflow taps back into this fragment.
        val params = SettingsTeamEntryViewHolder.Params(
            team = team,
            teamClickListener = this::onTeamClick,
            overflowClickListener = this::onTeamOverflowClicked,
        )
        val vh = SettingsTeamEntryViewHolder(view.teams_ll)
        vh.bind(params)
        return vh
    }

    private fun onTeamClick(team: Team, view: View) {
        Tracker.teamTapped(team)
        // When the team has no deeplink, the tap is only tracked and nothing opens.
        team.getDeeplink(ViewOrigin.SETTINGS)?.execute(view.context)
    }

    private fun onTeamOverflowClicked(team: Team, view: View) {
        // numberOfActiveTeams is used for the tracker
        val activeTeams = viewModel.teamsLiveData.value?.first
        val numberOfActiveTeams = activeTeams?.size ?: 0
        Tracker.teamSettingsOverflowTapped(team, numberOfActiveTeams)
        popupMenu {
            section {
                // A team that is already primary gets no "set as primary" item, so its menu holds
                // only the leave item.
                if (!team.isPrimary) {
                    item {
                        labelRes = R.string.utility_set_as_primary
                        callback = { setAsPrimary(team) }
                    }
                }

                customItem {
                    layoutResId = R.layout.item_popup_divider
                    // The divider is hidden for a primary team because no item sits above it to
                    // separate from.
                    viewBoundCallback = {
                        it.view_divider.visibleGone(!team.isPrimary)
                        it.text_label.setTextRes(R.string.utility_leave_team)
                        it.text_label.setTextColorRes(R.color.error)
                    }

                    callback = {
                        leaveTeam(team)
                    }
                }
            }
        }.show(view.context, view)
    }

    private fun setAsPrimary(team: Team) {
        Tracker.setPrimaryTeamCtaTapped()
        viewModel.setPrimaryTeam(team)
    }

    private fun leaveTeam(team: Team) {
        Tracker.leaveTeamCTATapped(team)
        leaveTeamFlowController.presentFlow(
            context = context,
            team = team,
            onDismissListener = {
                if (it) {
                    // The list reloads only when the dismiss listener reports true.
                    viewModel.loadData()
                }
            },
            loadingListener = { setLoading(it) }
        )
    }

    private fun setLoading(loading: Boolean?) {
        // A null loading value is treated as not loading.
        srl.isRefreshing = loading ?: false
    }

    private fun populateList(view: View, allTeams: Pair<List<Team>?, List<Team>?>) {
        // Existing rows are cleared first so that repeated emissions do not duplicate them.
        teams_ll.removeAllViews()
        // Sorting by !isPrimary puts false before true, which moves primary teams first. sortedBy
        // is stable, so [A, B(primary), C] becomes [B, A, C].
        addSection(view, allTeams.first?.sortedBy { !it.isPrimary }, R.string.utility_active_teams, R.string.utility_primary_team)
        // The inactive section passes no label, so its header gets a title only.
        addSection(view, allTeams.second, R.string.utility_inactive_teams, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers use viewLifecycleOwner, so they detach when the view is destroyed.
        bindData(view)

        initButtons(view)

        srl.setOnRefreshListener { viewModel.loadData() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Other request codes are ignored, and a cancelled join does not reload.
            JOIN_TEAM_REQUEST_CODE ->
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.loadData()
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val JOIN_TEAM_REQUEST_CODE = 243

        /**
         * A plain factory that takes no arguments.
         */
        fun newInstance() = SettingsTeamsFragment()
    }
}
