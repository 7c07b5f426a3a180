/*
 * Drives the You screen's state: it picks which screen variant the current user should see,
 * fetches the You page for players who have active teams, and maps the loaded user into team,
 * stats, opportunity and weekly-minutes UI models held in one StateFlow. Construction subscribes
 * to team, match, training and current-user events and then loads once, and every event triggers
 * another full load. Each load first writes the screen state, picture and slug from the cached
 * user, and only for the Content state fills the rest from the network result or an error message.
 * Events and network results are observed on the main thread before they touch state.
 */
package com.beltetia.ui.view.you

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.WeeklyMinutesProgress
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.observable.TeamsChangedEvent
import com.beltetia.domain.observable.TrainingCreatedEvent
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.ui.view.main.pulledToRefresh
import com.beltetia.ui.view.you.opportunities.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class YouViewModel @Inject constructor(
    private val currentUserInteractor: CurrentUserInteractor,
    private val intercomMessages: IntercomMessages,
    private val meInteractor: MeInteractor
) : RxViewModel() {

    /**
     * Single holder of UI state; every update copies the current value, so fields that are not
     * being changed survive, for example the teams list stays visible while a reload runs.
     */
    private val _uiState = MutableStateFlow(YouUiState())
    val uiState: StateFlow<YouUiState> = _uiState.asStateFlow()

    init {
        observeEvents()
        loadData()
    }

    /**
     * Any emission from the four sources reloads the whole page, whatever its payload; the
     * subscription is added to the inherited disposables.
     */
    private fun observeEvents() {
        Observable.mergeArray(
            TeamsChangedEvent.observable,
            MatchChangedEvent.matchChangedObservable,
            TrainingCreatedEvent.observable,
            currentUserInteractor.userObservable
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loadData() }
            .addTo(disposables)
    }

    /**
     * Checks run in order: a non-player always gets NonPlayer, even with teams; a player whose
     * activeTeams is null or empty gets PendingTeamJoinRequest only when isMissingTeam is exactly
     * true, so null counts as false and gives NoTeam; anyone else gets Content.
     */
    private fun determineScreenState(): YouScreenState {
        val user = currentUserInteractor.requireUser
        return when {
            !user.isPlayer() -> YouScreenState.NonPlayer
            user.activeTeams.isNullOrEmpty() -> {
                if (user.isMissingTeam == true) {
                    YouScreenState.PendingTeamJoinRequest
                } else {
                    YouScreenState.NoTeam
                }
            }
            else -> YouScreenState.Content
        }
    }

    private fun loadData() {
        val screenState = determineScreenState()
        _uiState.value = _uiState.value.copy(
            screenState = screenState,
            isLoading = screenState == YouScreenState.Content
        )

        val user = currentUserInteractor.requireUser
        _uiState.value = _uiState.value.copy(
            isLoading = screenState == YouScreenState.Content,
            errorMessage = null,
            profilePictureUrl = user.profilePicture,
            userSlug = user.slug
        )

        // Non-Content states need no fetch and are drawn from the cached fields written above.
        if (screenState != YouScreenState.Content) return

        // A newer load does not cancel an earlier request, so results are applied in the order
        // they arrive.
        meInteractor.getYouPage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadedUser -> handleLoadedUser(loadedUser) },
                { error -> handleLoadError(error) }
            )
            .addTo(disposables)
    }

    private fun handleLoadedUser(user: User) {
        // Team name prefers displayName, then name, then empty; leagueName falls back to empty,
        // while ageGroup stays null when league or age group is missing.
        val teams = user.activeTeams?.map { team ->
            YouTeamUiModel(
                slug = team.slug,
                name = team.displayName ?: team.name ?: "",
                logoUrl = team.logoUrl,
                badge = team.league?.ageGroup?.name,
                competition = team.league?.name ?: ""
            )
        } ?: emptyList()

        // Stats are shown only if one figure is meaningful: zero goals, zero assists, no position
        // and zero average minutes give null, as does a null playerStats; totalActivityMinutes is
        // not part of the check.
        val stats = user.playerStats?.let { playerStats ->
            val hasStats = playerStats.totalGoals > 0 || playerStats.totalAssists > 0 ||
                playerStats.dominantPosition != null || playerStats.averageMinutesPlayed > 0
            if (hasStats) {
                YouStatsUiModel(
                    totalGoals = playerStats.totalGoals,
                    totalAssists = playerStats.totalAssists,
                    dominantPosition = playerStats.dominantPosition?.localizedAbbreviation,
                    averageMinutesPlayed = playerStats.averageMinutesPlayed,
                    totalMinutesPlayed = playerStats.totalActivityMinutes
                )
            } else {
                null
            }
        }

        // Past events are used only when upcomingEvents is null; an empty but non-null upcoming
        // list is kept and gives no opportunities.
        val upcomingEvents = (user.upcomingEvents ?: user.pastEvents)?.nodes
        val opportunities = upcomingEvents?.map { event -> event.toUiModel() } ?: emptyList()

        // Counts default to 0 and minutesProgress to null when playerStats is missing.
        _uiState.value = _uiState.value.copy(
            teams = teams,
            stats = stats,
            opportunities = opportunities,
            isLoading = false,
            matchesMissingInputCount = user.playerStats?.matchesMissingInputCount ?: 0,
            totalPreviousMatchesCount = user.playerStats?.totalPreviousMatchesCount ?: 0,
            minutesProgress = user.playerStats?.weeklyMinutesProgress?.let { it.toUiModel() }
        )
    }

    /**
     * Previously loaded teams, stats and opportunities are kept; only the loading flag and message
     * change.
     */
    private fun handleLoadError(error: Throwable) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            errorMessage = error.message ?: "Unknown error"
        )
    }

    /**
     * Keeps the averages as given and turns each week's start into a short label, preserving week
     * order and the current-week flag.
     */
    private fun WeeklyMinutesProgress.toUiModel(): MinutesProgressUiModel =
        MinutesProgressUiModel(
            averageMinutes = this.averageMinutes,
            currentWeekDiffFromAverage = this.currentWeekDiffFromAverage,
            weeks = this.weeks.map { week ->
                // Turns a "yyyy-MM-dd" week start into "d/M"; other formats are shown as they are
                val displayWeekStart = week.weekStart.split("-").let { parts ->
                    if (parts.size == 3) {
                        // Leading zeros are dropped, so a day part of "05" shows as "5".
                        val day = parts[2].trimStart('0')
                        val month = parts[1].trimStart('0')
                        "$day/$month"
                    } else {
                        week.weekStart
                    }
                }
                WeekEntryUiModel(
                    label = displayWeekStart,
                    totalMinutes = week.totalMinutes,
                    isCurrentWeek = week.isCurrentWeek
                )
            }
        )

    fun refresh() {
        // Pulls are ignored while a load is marked in progress, so no tracking event or duplicate
        // request fires.
        if (_uiState.value.isLoading) {
            return
        }

        Tracker.pulledToRefresh()
        loadData()
    }

    /**
     * Opens the support messenger tagged with the You origin; the tap handlers below only record
     * tracking events.
     */
    fun onViewSupportChat() {
        intercomMessages.displayMessenger(ViewOrigin.YOU)
    }

    fun onShowAllTeamsTapped() {
        Tracker.showAllTeamsTapped()
    }

    fun onMatchesNeedYourStatsTapped() {
        Tracker.matchesNeedYourStatsTapped()
    }

    fun onShowMoreStatsTapped() {
        Tracker.showMoreStatsTapped()
    }

    fun onShowMoreOpportunitiesTapped() {
        Tracker.showMoreOpportunitiesTapped()
    }
}
