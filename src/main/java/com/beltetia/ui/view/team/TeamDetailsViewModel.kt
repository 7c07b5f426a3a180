/*
 * Builds and holds the state of the team details screen for the team slug read from the navigation
 * route. Construction starts one load and subscribes to team-changed events. The Rx load turns the
 * Team into a TeamDetailsUiModel and writes it into a StateFlow on the main thread; on failure it
 * writes an error message instead. Pull-to-refresh and change events both go through refresh(),
 * which does nothing while a load is running. Both subscriptions are added to the container
 * returned by getDisposables().
 */
package com.beltetia.ui.view.team

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.designsystem.model.MatchTeamForm
import com.beltetia.designsystem.model.MatchTeamFormResult
import com.beltetia.designsystem.model.TeamPlayerUiModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.MatchForm
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.observable.TeamsChangedEvent
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap
import com.beltetia.ui.view.main.pulledToRefresh
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TeamDetailsViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        private val teamInteractor: TeamInteractor,
        private val currentUserInteractor: CurrentUserInteractor,
    ) : RxViewModel() {
        val route: MainNavRoute.Team = savedStateHandle.toRoute<MainNavRoute.Team>(typeMap = customTypeMap)
        private val teamSlug: String = route.teamSlug

        // Starts in the loading state, so the screen shows loading before any result arrives.
        private val _uiState = MutableStateFlow(TeamDetailsUiState(isLoading = true))
        val uiState: StateFlow<TeamDetailsUiState> = _uiState.asStateFlow()

        init {
            loadData()
            subscribeToTeamChangedEvents()
        }

        private fun loadData() {
            // The old model is kept, so a reload shows loading over the existing content. Setting
            // isLoading here is what refresh() checks to stop overlapping requests.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

            // Results are moved to the main thread so that every write to _uiState happens there.
            val disposable =
                teamInteractor
                    .getTeamDetails(teamSlug)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { team -> applyTeamDetails(team) },
                        { error -> showLoadError(error) },
                    )

            disposable.addTo(disposables)
        }

        private fun applyTeamDetails(team: Team) {
            val teamModel = team.toTeamDetailsUiModel()

            // Clearing errorMessage means a successful reload after a failure removes the old message.
            _uiState.value =
                _uiState.value.copy(
                    isLoading = false,
                    team = teamModel,
                    errorMessage = null,
                )
        }

        private fun showLoadError(error: Throwable) {
            // The model is not touched, so a failed reload leaves the previous team content shown
            // together with the error. A null message becomes "Unknown error".
            _uiState.value =
                _uiState.value.copy(
                    isLoading = false,
                    errorMessage = error.message ?: "Unknown error",
                )
        }

        private fun subscribeToTeamChangedEvents() {
            val disposable =
                TeamsChangedEvent.observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { event -> onTeamsChanged(event) },
                        { error -> ignoreChangedEventError(error) },
                    )
            disposable.addTo(disposables)
        }

        // The event's content is not used. Any change calls refresh(), and that call is dropped
        // rather than queued if a load is already running.
        private fun onTeamsChanged(event: TeamsChangedEvent) {
            refresh()
        }

        private fun ignoreChangedEventError(error: Throwable) {
            // Ignore errors subscribing to events
        }

        // Missing source fields get defaults: strings become "", lists become empty and nextMatch
        // stays null, so the UI model never needs null checks for these collections.
        private fun Team.toTeamDetailsUiModel(): TeamDetailsUiModel {
            val matchUiModel =
                nextMatch?.let { match ->
                    MatchPreviewUiModel(
                        slug = match.slug ?: "",
                        homeTeamName = match.homeTeam?.name ?: "",
                        homeTeamLogoUrl = match.homeTeam?.club?.logoUrl,
                        awayTeamName = match.awayTeam?.name ?: "",
                        awayTeamLogoUrl = match.awayTeam?.club?.logoUrl,
                        kickoffAt = match.kickoffAt,
                        hideTime = match.hideTime == true,
                    )
                }

            // Posts carry only their id and thumbnail URL; the four middle arguments are always
            // null here.
            val postUiModels =
                activityStreamPosts?.nodes?.map { post ->
                    ActivityStreamPostUiModel(
                        post.id,
                        null,
                        null,
                        null,
                        null,
                        post.mediaItem?.thumbnailUrl,
                    )
                } ?: emptyList()

            val playerUiModels =
                players?.nodes?.map { user ->
                    TeamPlayerUiModel(
                        slug = user.userSlug ?: "",
                        firstName = user.firstName ?: "",
                        name = user.fullName,
                        profilePictureUrl = user.profilePicture,
                        position = user.primaryPosition?.localizedName,
                        clubName = this.clubName ?: "",
                    )
                } ?: emptyList()

            // mapNotNull drops NO_RESULT entries, so this list can be shorter than formGuide. For
            // example, [WIN, NO_RESULT, LOSS] gives two results.
            val matchTeamForms =
                formGuide
                    ?.mapNotNull { it.toMatchTeamFormResult() }
                    ?: emptyList()

            // The name falls back from displayName to name to "". hasMorePlayers is true only
            // when pageInfo exists and reports a next page.
            return TeamDetailsUiModel(
                slug = slug,
                name = displayName ?: name ?: "",
                clubName = clubName,
                ageGroupBadge = league?.ageGroup?.name,
                logoUrl = logoUrl,
                clubId = club?.id,
                regionName = league?.region?.name,
                leagueName = leagueName,
                leagueId = league?.id,
                formGuide = matchTeamForms,
                nextMatch = matchUiModel,
                highlights = postUiModels,
                players = playerUiModels,
                hasMorePlayers = players?.pageInfo?.hasNextPage == true,
                isCurrentUserOnTeam = currentUserOnTeam,
            )
        }

        fun onPullToRefresh() {
            Tracker.pulledToRefresh()
            refresh()
        }

        // This guard means an event that arrives during the first load is ignored. The isLoading
        // flag is cleared only by a success or an error callback.
        fun refresh() {
            if (_uiState.value.isLoading) return
            loadData()
        }
    }

/**
 * WIN, LOSS and DRAW each map to the matching MatchTeamForm. NO_RESULT leaves the function early
 * with null, so callers must handle null. The opponent name is taken from the form's name.
 */
fun MatchForm.toMatchTeamFormResult(): MatchTeamFormResult? {
    val result =
        when (type) {
            MatchForm.Type.WIN -> MatchTeamForm.WIN
            MatchForm.Type.LOSS -> MatchTeamForm.LOSS
            MatchForm.Type.DRAW -> MatchTeamForm.DRAW
            MatchForm.Type.NO_RESULT -> return null
        }

    return MatchTeamFormResult(type = result, name = name)
}
