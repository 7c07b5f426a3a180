/*
 * Loads one league's details and exposes them to the screen as a state flow. The league id comes
 * from the navigation route held in saved state, and `init` starts the first load straight away.
 * Each load subscribes to the interactor, observes on the main thread, and sets loading, error or
 * a mapped UI model on the shared state. `refresh` starts a new load only when none is pending.
 * Every subscription goes into the disposables inherited from `RxViewModel`.
 */
package com.beltetia.ui.view.league

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.domain.interactor.LeagueInteractor
import com.beltetia.domain.models.team.League
import com.beltetia.lib.RxViewModel
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap
import com.beltetia.ui.view.main.pulledToRefresh
import com.beltetia.ui.view.play.MatchUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LeagueDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val leagueInteractor: LeagueInteractor
) : RxViewModel() {

    /**
     * The route is decoded from the saved-state arguments with `customTypeMap`, so the id survives
     * process recreation.
     */
    val route: MainNavRoute.League = savedStateHandle.toRoute(customTypeMap)
    private val leagueId: String = route.leagueId

    /**
     * The state starts with loading set, so the first frame shows loading before the `init` load
     * reports back.
     */
    private val _uiState = MutableStateFlow(LeagueDetailsUiState(isLoading = true))
    val uiState: StateFlow<LeagueDetailsUiState> = _uiState.asStateFlow()

    init {
        loadData()
    }

    private fun loadData() {
        // This clears any earlier error but keeps the last `league`, so content stays visible
        // while it reloads.
        _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

        // Results are moved to the main thread before they touch state, and the subscription is
        // added to `disposables`.
        leagueInteractor.getLeagueDetails(leagueId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { league -> onLeagueLoaded(league) },
                { error -> onLoadFailed(error) }
            )
            .addTo(disposables)
    }

    private fun onLeagueLoaded(league: League) {
        val current = _uiState.value
        _uiState.value = current.copy(isLoading = false, errorMessage = null, league = league.toUiModel())
    }

    /**
     * The previous `league` is kept, and a null message becomes a fixed fallback text.
     */
    private fun onLoadFailed(error: Throwable) {
        val current = _uiState.value
        _uiState.value = current.copy(
            isLoading = false,
            errorMessage = error.message ?: "Unknown error"
        )
    }

    private fun League.toUiModel(): LeagueDetailsUiModel {
        // A null post list or null nodes gives an empty list; only the id and media URLs are
        // filled in.
        val activityPostUiModels = this.activityStreamPosts?.nodes?.map {
            ActivityStreamPostUiModel(
                it.id.orEmpty(),
                null,
                null,
                null,
                it.mediaItem?.url,
                it.mediaItem?.thumbnailUrl
            )
        }.orEmpty()

        val teamUiModels = this.teams?.map {
            LeagueTeamUiModel(
                slug = it.slug,
                name = it.displayName.orEmpty(),
                logoUrl = it.logoUrl
            )
        }.orEmpty()

        val matchUiModels = this.matches?.nodes?.map {
            MatchUiModel(
                it.slug.orEmpty(),
                "",
                it.homeTeam?.slug.orEmpty(),
                it.awayTeam?.slug.orEmpty(),
                it.homeTeam?.name.orEmpty(),
                it.awayTeam?.name.orEmpty(),
                it._homeTeamScore,
                it._awayTeamScore,
                it.homeTeam?.logoUrl,
                it.awayTeam?.logoUrl,
                null,
                null,
                this.name,
                it.kickoffAt,
                null
            )
        }.orEmpty()
        // This is the match total: `totalCount` when present, else the number of loaded nodes. For
        // example, null with 5 nodes gives 5.
        val teamCount = this.matches?.totalCount ?: matchUiModels.size

        // With more than three entries the "more" flags are true: 4 teams sets `hasMoreTeams`, 3
        // does not.
        return LeagueDetailsUiModel(
            id = this.id.orEmpty(),
            slug = this.slug.orEmpty(),
            name = this.name.orEmpty(),
            regionName = this.region?.name,
            ageGroupBadge = this.ageGroup?.name,
            highlights = activityPostUiModels,
            teams = teamUiModels,
            recentMatches = matchUiModels,
            hasMoreTeams = teamUiModels.size > 3,
            hasMoreMatches = teamCount > 3
        )
    }

    fun refresh() {
        // A refresh during any pending load, including the first, does nothing, so tracking and
        // the reload run only once.
        if (_uiState.value.isLoading) {
            return
        }
        Tracker.pulledToRefresh()
        loadData()
    }
}
