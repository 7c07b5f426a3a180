/*
 * Loads a player's stats for the user slug taken from the navigation route and exposes them,
 * grouped by season, as one immutable StatsDetailsUiState in a StateFlow. Every change copies the
 * current value, so handlers read _uiState.value and write back a new copy. Loading starts in init
 * with no team filter. Each season pick or team toggle first stores the new selection, then
 * recomputes the filter labels, then fetches again with the chosen team ids. On each successful
 * fetch the season list and stats are rebuilt, while a selection already made is kept across the
 * reload.
 */
package com.beltetia.ui.view.you.statsdetails

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.groupBySeason
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class StatsDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userInteractor: UserInteractor,
) : RxViewModel() {

    /**
     * Read once from the saved navigation arguments; every fetch in this class uses this slug.
     */
    private val userSlug: String = savedStateHandle.toRoute<MainNavRoute.StatsDetails>(typeMap = customTypeMap).userSlug

    private val _uiState = MutableStateFlow(StatsDetailsUiState())
    val uiState: StateFlow<StatsDetailsUiState> = _uiState.asStateFlow()

    private var allTeams: List<Team> = emptyList()

    private var loadDisposable: Disposable? = null

    init {
        loadData(teamIds = null)
    }

    private fun loadData(teamIds: List<String>?) {
        // Clears any earlier error together with setting isLoading, so the state never shows an
        // old error while a new request runs.
        _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

        // Results are observed on the main thread, so the state writes below happen there; the
        // subscription is added to disposables.
        loadDisposable?.let { disposables.remove(it) }
        loadDisposable = userInteractor.getPlayerStatsDetails(userSlug, teamIds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user ->
                    onTeamsLoaded(user)
                },
                { error ->
                    onLoadError(error)
                },
            )
            .addTo(disposables)
    }

    private fun onTeamsLoaded(user: User) {
        // A null teams list is treated as empty, which yields no season groups.
        val teams = user.teams ?: emptyList()
        allTeams = teams

        // Group teams by season
        val seasonGroups = teams.groupBySeason().mapNotNull { group ->
            val teamModels = group.teams.mapNotNull { team ->
                val id = team.id ?: return@mapNotNull null
                StatsDetailsTeamUiModel(
                    id = id,
                    name = team.league?.name ?: team.displayName ?: team.name ?: "",
                    logoUrl = team.logoUrl,
                    badge = team.league?.ageGroup?.name,
                    teamName = team.displayName ?: team.name,
                )
            }
            // Seasons whose teams all lacked ids are removed, so every listed season has at least
            // one selectable team.
            if (teamModels.isEmpty()) return@mapNotNull null
            StatsDetailsSeasonUiModel(
                label = group.label,
                isCurrent = group.isCurrent,
                teams = teamModels,
            )
        }

        // Build stats data from user's playerStats
        val stats = user.playerStats
        // When the user has no playerStats, statsData becomes null rather than a zeroed model.
        val statsData = stats?.let {
            StatsDetailsDataUiModel(
                totalMinutes = it.totalMinutesPlayed,
                averageMinutes = it.averageMinutesPlayed,
                goalsScored = it.totalGoals,
                assists = it.totalAssists,
                averageGoalsScored = formatDecimal(it.averageGoals),
                averageAssists = formatDecimal(it.averageAssists),
                matchesPerPosition = it.matchCountByPosition?.map { pm ->
                    PositionMatchCountUiModel(
                        positionName = pm.position?.localizedName ?: pm.position?.localizedAbbreviation ?: "",
                        matchCount = pm.matchCount,
                    )
                } ?: emptyList(),
            )
        }

        // Auto-select the current season
        val currentSeason = seasonGroups.firstOrNull { it.isCurrent }
        // An existing season choice wins, so reloads started by the filter keep it; only the first
        // load falls back to the current season, then to the first group.
        val autoLabel = _uiState.value.selectedSeasonLabel
            ?: currentSeason?.label
            ?: seasonGroups.firstOrNull()?.label
        // An empty selection becomes every team of the chosen season: on the first load with
        // season S holding teams a and b, the selection is {a, b}.
        val autoTeamIds = if (_uiState.value.selectedTeamIds.isEmpty()) {
            seasonGroups.firstOrNull { it.label == autoLabel }?.teams?.map { it.id }?.toSet() ?: emptySet()
        } else {
            _uiState.value.selectedTeamIds
        }

        _uiState.value = _uiState.value.copy(
            isLoading = false,
            stats = statsData,
            seasons = seasonGroups,
            selectedSeasonLabel = autoLabel,
            selectedTeamIds = autoTeamIds,
        )
        // Must run after the write above because it reads selectedSeasonLabel and selectedTeamIds
        // back from _uiState.
        updateFilterLabels()
    }

    /** Shows whole numbers without a decimal part (e.g. "2") and other values with one decimal place (e.g. "2.5"). */
    private fun formatDecimal(value: Float): String {
        // toInt truncates, so only whole values equal their truncation: 3.0f prints "3", while
        // 0.75f goes to the rounding branch and prints "0.8"; format uses the default locale, so
        // the separator may be a comma.
        val intVal = value.toInt()
        return if (value == intVal.toFloat()) {
            intVal.toString()
        } else {
            "%.1f".format(value)
        }
    }

    private fun onLoadError(error: Throwable) {
        // Only isLoading and the message change; seasons and stats from an earlier success stay in
        // the state.
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            errorMessage = error.message ?: "Unknown error",
        )
    }

    fun onFilterClick() {
        Tracker.selectCompetitionTapped()
        _uiState.value = _uiState.value.copy(showFilterSheet = true)
    }

    fun onDismissFilterSheet() {
        _uiState.value = _uiState.value.copy(showFilterSheet = false)
    }

    fun onDismissInfoDialog() {
        _uiState.value = _uiState.value.copy(showInfoDialog = false)
    }

    fun onSeasonSelected(seasonLabel: String) {
        // An unknown label is ignored, with no state change and no reload.
        val seasonGroup = _uiState.value.seasons.firstOrNull { it.label == seasonLabel } ?: return
        // Picking a season always selects all its teams, discarding any partial choice.
        val allTeamIdsForSeason = seasonGroup.teams.map { it.id }.toSet()

        _uiState.value = _uiState.value.copy(
            selectedSeasonLabel = seasonLabel,
            selectedTeamIds = allTeamIdsForSeason,
        )

        updateFilterLabels()

        // Reload data for the new season
        loadData(teamIds = allTeamIdsForSeason.toList())
    }

    fun onTeamToggled(teamId: String) {
        val currentState = _uiState.value
        // The season is found from the team itself, so an id not in any loaded season is ignored.
        val currentSeason = currentState.seasons.firstOrNull { it.teams.any { t -> t.id == teamId } } ?: return
        val seasonLabel = currentSeason.label

        // Example with selection {a, b} in season S: toggling a gives {b}; toggling b from {b}
        // would leave nothing, so all of S's teams are selected instead; toggling a team from
        // another season selects only that team and switches to its season.
        val currentSelection = if (seasonLabel != currentState.selectedSeasonLabel) {
            // Switching season — start fresh
            setOf(teamId)
        } else {
            val current = currentState.selectedTeamIds
            if (teamId in current) {
                val newSelection = current - teamId
                // Prevent deselecting ALL teams in a season
                if (newSelection.isEmpty()) {
                    currentSeason.teams.map { it.id }.toSet()
                } else {
                    newSelection
                }
            } else {
                current + teamId
            }
        }

        _uiState.value = currentState.copy(
            selectedSeasonLabel = seasonLabel,
            selectedTeamIds = currentSelection,
        )

        updateFilterLabels()

        // Reload data for the updated team selection
        loadData(teamIds = currentSelection.toList())
    }

    fun onInfoClick() {
        _uiState.value = _uiState.value.copy(showInfoDialog = true)
    }

    private fun updateFilterLabels() {
        val state = _uiState.value
        // Nothing changes until a season label exists, which needs a successful load with at least
        // one team.
        val seasonLabel = state.selectedSeasonLabel ?: return
        val seasonGroup = state.seasons.firstOrNull { it.label == seasonLabel } ?: return

        val allTeamIdsInSeason = seasonGroup.teams.map { it.id }.toSet()
        // With every season team selected the label is fixed text; otherwise the selected teams'
        // names are joined in the season's order, not in the order they were picked.
        val allSelected = state.selectedTeamIds.containsAll(allTeamIdsInSeason)

        val label = if (allSelected) {
            "All Competitions"
        } else {
            val selectedTeams = seasonGroup.teams.filter { it.id in state.selectedTeamIds }
            selectedTeams.joinToString(", ") { it.name }
        }

        _uiState.value = state.copy(
            filterTitle = label,
            filterSubtitle = seasonLabel,
        )
    }
}
