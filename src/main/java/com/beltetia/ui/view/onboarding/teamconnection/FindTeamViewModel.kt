/*
 * Drives a screen that lists one club's teams grouped by age group, lets the user pick teams and
 * joins them. Team data flows from ClubInteractor.findTeams into onTeamsLoaded, which sorts the
 * age groups, maps them to UI models and publishes a single UiState; taps then change that state
 * through copy calls. joinSelectedTeams sends the selection to TeamInteractor, then posts Intercom
 * messages, tracks the choice and emits a one-shot Event. Rx subscriptions are held in
 * disposables, while coroutine work runs in viewModelScope.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.interactor.IntercomCallback
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.team.GroupOfTeams
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.ui.view.customTypeMap
import com.beltetia.ui.view.onboarding.missingTeamConfirmationShown
import com.beltetia.ui.view.onboarding.teamSelectShown
import com.beltetia.ui.view.onboarding.teamSelectTeamsChosen
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Route parameters are read from SavedStateHandle once, at construction, and stay fixed for the
 * life of the view model.
 */
@HiltViewModel
class FindTeamViewModel @Inject constructor(
    private val clubInteractor: ClubInteractor,
    private val teamInteractor: TeamInteractor,
    private val currentUserInteractor: CurrentUserInteractor,
    private val intercomMessages: IntercomMessages,
    savedStateHandle: SavedStateHandle,
) : RxViewModel() {

    data class UiState(
        val clubName: String = "",
        val clubLogoUrl: String? = null,
        val teamGroups: List<TeamGroupUiModel> = emptyList(),
        val selectedTeamSlugs: Set<String> = emptySet(),
        val isLoading: Boolean = true,
        val isJoining: Boolean = false,
        val hasInviteTeam: Boolean = false,
        val showGenderSelector: Boolean = false,
        val selectedGender: Gender = Gender.MALE,
    ) {
        /**
         * A join needs at least one selected slug, and none may be allowed while a join request is
         * still running.
         */
        val canJoin: Boolean get() = selectedTeamSlugs.isNotEmpty() && !isJoining
    }

    data class TeamGroupUiModel(
        val ageGroupName: String,
        val teams: List<TeamUiModel>,
        val isExpanded: Boolean,
    )

    data class TeamUiModel(
        val slug: String,
        val competitionName: String,
        val playersCount: Int,
        val isAlreadyJoined: Boolean,
    )

    /**
     * Events go out through a MutableSharedFlow with no replay or buffer, so an event emitted
     * while nothing is collecting is dropped, not kept for a later collector.
     */
    sealed interface Event {
        data class JoinComplete(val teamSlugs: List<String>, val hasPreviousMatches: Boolean) : Event
        data class JoinError(val message: String) : Event
    }

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * A null gender in the route means the caller chose none, which later turns on the gender
     * selector.
     */
    private val route = savedStateHandle.toRoute<TeamConnectionRoute.FindTeam>(customTypeMap)
    private val clubSlug: String = route.clubSlug
    private val inviteTeamSlug: String? = route.inviteTeamSlug
    private val initialGender: Gender = route.gender ?: Gender.MALE
    /**
     * Raw teams from the latest load, replaced on every load; joinSelectedTeams reads it to find
     * teams that need permission to join.
     */
    private var teams: List<Team> = emptyList()
    private var loadTeamsDisposable: Disposable? = null

    init {
        Tracker.teamSelectShown()
        loadTeams(initialGender)
    }

    /**
     * Results are observed on the main thread, so state updates and the female fallback reload run
     * there too.
     */
    private fun loadTeams(gender: Gender) {
        loadTeamsDisposable?.dispose()
        loadTeamsDisposable = clubInteractor.findTeams(clubSlug, gender)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onTeamsLoaded(gender, result) },
                { onLoadTeamsError(it) },
            )
            .addTo(disposables)
    }

    private fun onTeamsLoaded(gender: Gender, result: ClubInteractor.FindTeamsResult) {
        // This is overwritten before the empty check, so during the fallback it briefly holds an
        // empty list.
        teams = result.teamsGroupedByAgegroup.flatMap { it.teams }

        // If male teams are empty, switch to female
        if (result.teamsGroupedByAgegroup.isEmpty() && gender == Gender.MALE) {
            loadTeams(Gender.FEMALE)
            return
        }

        // User's age in full years, used to sort the age groups
        val userAge = currentUserInteractor.requireUser.profile?.birthday
            ?.let { birthday ->
                val birth = Calendar.getInstance().apply { time = birthday }
                val now = Calendar.getInstance()
                val years = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
                // Subtracts a year if this year's birthday has not come yet, e.g. born in July,
                // today is in May, years 2024 minus 2004 gives 20, so the age is 19.
                val beforeBirthday = now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
                    (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                        now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
                if (beforeBirthday) years - 1 else years
            }

        // Groups with a max age come first, then those whose max age is at least the user's age,
        // then those closest to it. For a user of 14 with max ages 13, 15, 17 and null, the order
        // is 15, 17, 13, null. sortedWith is stable, so ties keep the server order.
        val sortedGroups = if (userAge != null) {
            val maxAges = result.teamsGroupedByAgegroup.associateWith { it.agegroup.maxAge }
            result.teamsGroupedByAgegroup.sortedWith(
                compareBy<GroupOfTeams> { maxAges[it] == null }
                    .thenBy { maxAges[it]?.let { maxAge -> maxAge < userAge } ?: false }
                    .thenBy {
                        val maxAge = maxAges[it]
                        if (maxAge != null) abs(maxAge - userAge) else Int.MAX_VALUE
                    }
            )
        } else {
            result.teamsGroupedByAgegroup
        }

        val groups = sortedGroups.map { group ->
            TeamGroupUiModel(
                ageGroupName = group.agegroup.name ?: "",
                teams = group.teams.map { team ->
                    TeamUiModel(
                        slug = team.slug,
                        competitionName = team.leagueName ?: team.displayName ?: "",
                        playersCount = team.playersCount,
                        isAlreadyJoined = team.currentUserOnTeam,
                    )
                },
                isExpanded = false,
            )
        }

        // If there is an invite team, pre-select it; the first two groups are expanded
        val preSelectedSlugs = mutableSetOf<String>()
        val sortedGroupsList = groups
        // If no group holds the invite slug, indexOfFirst gives -1 and nothing moves, but the slug
        // is still pre-selected.
        val finalGroups = if (inviteTeamSlug != null) {
            val groupIndex = sortedGroupsList.indexOfFirst { g ->
                g.teams.any { t -> t.slug == inviteTeamSlug }
            }
            preSelectedSlugs.add(inviteTeamSlug)

            // Move invite team age group to the top of the list
            val reordered = if (groupIndex > 0) {
                sortedGroupsList.toMutableList().apply {
                    val item = removeAt(groupIndex)
                    add(0, item)
                }
            } else {
                sortedGroupsList
            }
            // After any reordering, only the first two groups start expanded.
            reordered.mapIndexed { index, group ->
                if (index < 2) group.copy(isExpanded = true) else group
            }
        } else {
            sortedGroupsList.mapIndexed { index, group ->
                if (index < 2) group.copy(isExpanded = true) else group
            }
        }

        _state.update {
            it.copy(
                isLoading = false,
                clubName = result.club.name ?: "",
                clubLogoUrl = result.club.logoUrl,
                teamGroups = finalGroups,
                selectedTeamSlugs = preSelectedSlugs,
                hasInviteTeam = inviteTeamSlug != null,
                showGenderSelector = route.gender == null,
                selectedGender = gender,
            )
        }
    }

    /**
     * Only stops the loading state; the groups stay as they were, which is empty after
     * selectGender.
     */
    private fun onLoadTeamsError(e: Throwable) {
        _state.update { it.copy(isLoading = false) }
    }

    /**
     * An index outside the list changes no group.
     */
    fun toggleGroupExpanded(index: Int) {
        _state.update { it.copy(teamGroups = it.teamGroups.mapIndexed { i, group ->
            if (i == index) group.copy(isExpanded = !group.isExpanded) else group
        })}
    }

    fun toggleTeamSelection(slug: String) {
        _state.update {
            val newSelected = if (slug in it.selectedTeamSlugs) {
                it.selectedTeamSlugs - slug
            } else {
                it.selectedTeamSlugs + slug
            }
            it.copy(selectedTeamSlugs = newSelected)
        }
    }

    /**
     * Picking the gender already shown does nothing; any other choice clears groups and selection
     * before reloading, and onTeamsLoaded pre-selects the invite team again.
     */
    fun selectGender(gender: Gender) {
        if (gender == _state.value.selectedGender) return
        _state.update {
            it.copy(
                selectedGender = gender,
                isLoading = true,
                teamGroups = emptyList(),
                selectedTeamSlugs = emptySet(),
            )
        }
        loadTeams(gender)
    }

    fun onCantFindTeamTapped() {
        Tracker.missingTeamConfirmationShown()
    }

    /**
     * The selection is taken before the call, so later toggles do not change this request.
     */
    fun joinSelectedTeams() {
        val slugs = _state.value.selectedTeamSlugs.toList()
        if (slugs.isEmpty()) return

        // Find teams that require request-to-join
        val teamsToRequest = teams.filter { it.slug in slugs && it.requirePermissionToJoin }

        _state.update { it.copy(isJoining = true) }

        teamInteractor.joinTeams(slugs, route.source)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { joinedTeams ->
                    val hasPreviousMatches = joinedTeams.any { it.hasPlayedMatches == true }
                    // Intercom for request-to-join teams
                    viewModelScope.launch {
                        // Messages are posted one after another, each waiting for its callback,
                        // and JoinComplete is emitted only after all of them finish.
                        for (team in teamsToRequest) {
                            postRequestNotedToIntercom(team)
                        }
                        // Track teams chosen
                        val allTeams = _state.value.teamGroups
                            .filter { g -> g.teams.any { t -> t.slug in slugs } }
                        Tracker.teamSelectTeamsChosen(slugs.size, allTeams.map { it.ageGroupName })
                        _events.emit(Event.JoinComplete(slugs, hasPreviousMatches))
                    }
                },
                { error -> onJoinTeamsError(error) },
            )
            .addTo(disposables)
    }

    private suspend fun postRequestNotedToIntercom(team: Team) {
        // Bridges the Intercom callback into a suspend call; failure resumes just like success, so
        // an Intercom error never holds back the join result.
        suspendCancellableCoroutine { cont ->
            intercomMessages.postRequestJoinTopTeam(
                team.displayName ?: "-",
                team.leagueName ?: "-",
                object : IntercomCallback {
                    override fun success(statusCode: Int?) { cont.resume(Unit) }
                    override fun failure(throwable: Throwable) { cont.resume(Unit) }
                },
            )
        }
        // Tracking runs only after the Intercom callback has returned.
        Tracker.requestedToJoinTopTeam(team.slug, team.playersCount)
    }

    /**
     * Clears isJoining so the join can be tried again, and sends a fallback text when the error
     * has no message.
     */
    private fun onJoinTeamsError(e: Throwable) {
        _state.update { it.copy(isJoining = false) }
        viewModelScope.launch {
            _events.emit(Event.JoinError(e.message ?: "Failed to join teams"))
        }
    }
}
