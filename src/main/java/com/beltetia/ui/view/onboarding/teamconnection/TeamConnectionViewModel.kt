/*
 * Chooses the first team-connection screen from the navigation arguments held in the saved state.
 * A club slug opens team search at once. A team slug on its own first asks the interactor for the
 * club slug and then opens team search. Otherwise, or if that lookup fails, club search opens.
 * Observers wait until isLoading turns false, which is when startDestination is filled in.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.customTypeMap
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TeamConnectionViewModel @Inject constructor(
    private val teamInteractor: TeamInteractor,
    private val savedStateHandle: SavedStateHandle
) : RxViewModel() {

    data class UiState(
        val startDestination: TeamConnectionRoute? = null,
        val isLoading: Boolean = true
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Arguments are decoded once at construction with the custom type map.
     */
    private val route = savedStateHandle.toRoute<MainNavRoute.TeamConnection>(customTypeMap)

    private val teamSlug: String? = route.teamSlug
    private val clubSlug: String? = route.clubSlug
    val gender: Gender? = route.gender
    val source: Origin = route.source

    init {
        // Runs on creation, so the club-slug and fallback branches set startDestination before any
        // observer collects state.
        resolve()
    }

    private fun resolve() {
        when {
            // A club slug wins even when a team slug is also present, and no lookup is made.
            clubSlug != null -> {
                _state.update {
                    it.copy(
                        startDestination = TeamConnectionRoute.FindTeam(clubSlug, teamSlug, gender, source),
                        isLoading = false
                    )
                }
            }
            teamSlug != null -> {
                // The subscription ends with the view model's disposables, and results are
                // observed on the main thread before state is updated.
                teamInteractor
                    .getTeamClubSlug(teamSlug)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::onTeamSlugResolved, ::onResolveError)
                    .addTo(disposables)
            }
            else -> {
                _state.update { it.copy(startDestination = TeamConnectionRoute.FindClub(gender), isLoading = false) }
            }
        }
    }

    /**
     * The resolved slug fills the club position of FindTeam, and the route's team slug fills the
     * team position.
     */
    private fun onTeamSlugResolved(teamSlug: String) {
        _state.update {
            it.copy(
                startDestination = TeamConnectionRoute.FindTeam(teamSlug, this.teamSlug, gender, source),
                isLoading = false
            )
        }
    }

    /**
     * The error is dropped and the flow falls back to club search, so loading still ends.
     */
    private fun onResolveError(e: Throwable) {
        _state.update {
            it.copy(startDestination = TeamConnectionRoute.FindClub(gender), isLoading = false)
        }
    }

    /**
     * Only records that club search was shown, tagged with the route's origin.
     */
    fun onFindClubShown() {
        Tracker.clubSearchShown(source)
    }
}
