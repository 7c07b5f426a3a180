/*
 * Drives a team-history screen for the user named in the navigation route: it loads that user's
 * teams, groups them by season into UI models and publishes them through a single state flow.
 * Loading runs once at creation, again whenever the current-user teams stream emits, and again
 * after a team membership is deleted. Leaving a team is a three-step confirmation held in the
 * state's leaveTeamDialog field, and only the third confirmation calls the deletion. Results are
 * observed on the main thread before state is written, and every subscription is added to
 * disposables.
 */
package com.beltetia.ui.view.you.teamhistory

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.ObserveCurrentUserTeams
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.groupBySeason
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TeamHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userInteractor: UserInteractor,
    private val meInteractor: MeInteractor,
    currentUserTeamsEvent: ObserveCurrentUserTeams,
) : RxViewModel() {

    /**
     * Read once from the route arguments, so every reload fetches the same user's history.
     */
    private val userSlug: String = savedStateHandle.toRoute<MainNavRoute.TeamHistory>(customTypeMap).userSlug

    private val _uiState = MutableStateFlow(TeamHistoryUiState())
    val uiState: StateFlow<TeamHistoryUiState> = _uiState.asStateFlow()

    /**
     * The subscription is set up before the first load, so the screen fills at once without
     * waiting for an emission, and each later emission triggers a full reload.
     */
    init {
        currentUserTeamsEvent.currentUserTeams()
            .onMainThread()
            .subscribe { loadData() }
            .addTo(disposables)

        loadData()
    }

    fun toggleEditMode() {
        _uiState.value = _uiState.value.copy(isEditing = !_uiState.value.isEditing)
    }

    fun onJoinTeamTapped() {
        Tracker.joinTeamCtaTapped()
    }

    fun onLeaveTeamClicked(team: TeamHistoryTeamUiModel) {
        Tracker.leaveTeamCtaTapped()
        _uiState.value = _uiState.value.copy(leaveTeamDialog = LeaveTeamDialogState.Step1(team))
    }

    fun dismissLeaveTeamDialog() {
        _uiState.value = _uiState.value.copy(leaveTeamDialog = null)
    }

    fun advanceLeaveTeamStep() {
        // Each confirmation moves Step1 to Step2 to Step3 and keeps the same team. A confirmation
        // while no dialog is open does nothing.
        when (val current = _uiState.value.leaveTeamDialog) {
            is LeaveTeamDialogState.Step1 -> {
                Tracker.leaveTeamPrompt1Tapped()
                _uiState.value = _uiState.value.copy(leaveTeamDialog = LeaveTeamDialogState.Step2(current.team))
            }
            is LeaveTeamDialogState.Step2 -> {
                Tracker.leaveTeamPrompt2Tapped()
                _uiState.value = _uiState.value.copy(leaveTeamDialog = LeaveTeamDialogState.Step3(current.team))
            }
            is LeaveTeamDialogState.Step3 -> {
                Tracker.leaveTeamPrompt3Tapped()
                deleteTeamMembership(current.team.slug)
            }
            null -> { /* no-op */ }
        }
    }

    private fun deleteTeamMembership(teamSlug: String) {
        // Closes the dialog and shows loading before the request. On success, the whole history is
        // reloaded rather than the team being removed locally.
        _uiState.value = _uiState.value.copy(isLoading = true, leaveTeamDialog = null)
        meInteractor.deleteTeamMembership(teamSlug)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadData() },
                { error ->
                    _uiState.value = _uiState.value.copy(isLoading = false)
                    error.handleAndDisplay()
                },
            )
            .addTo(disposables)
    }

    private fun loadData() {
        // Clears any earlier error so a reload does not show a stale message. On success, seasons
        // is replaced entirely. On failure, the previous seasons stay and errorMessage is set.
        _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
        userInteractor.getUserWithTeams(userSlug)
            .map { it.teams.orEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { teams ->
                    val seasons = teams.groupBySeason().map { group ->
                        TeamHistorySeasonUiModel(
                            label = group.label,
                            isCurrent = group.isCurrent,
                            teams = group.teams.map { it.toUiModel() },
                        )
                    }
                    _uiState.value = _uiState.value.copy(isLoading = false, seasons = seasons)
                },
                { error ->
                    _uiState.value = _uiState.value.copy(isLoading = false, errorMessage = error.message ?: "Unknown error")
                },
            )
            .addTo(disposables)
    }

    /**
     * The name falls back from displayName to name, and then to an empty string. leagueName falls
     * back to an empty string, while ageGroupName stays null when the league or its age group is
     * missing.
     */
    private fun Team.toUiModel() = TeamHistoryTeamUiModel(
        slug = slug,
        name = displayName ?: name ?: "",
        logoUrl = logoUrl,
        badge = league?.ageGroup?.name,
        competition = league?.name ?: "",
    )
}
