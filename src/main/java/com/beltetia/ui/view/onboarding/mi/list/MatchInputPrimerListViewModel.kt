/*
 * Loads the current user's matches for the team named in the screen params and exposes only those
 * already played through a state LiveData. The fetch runs once, from the constructor, and its
 * result flows through the mutator into liveData, which the screen observes. The subscription is
 * added to the view model's disposables.
 */
package com.beltetia.ui.view.onboarding.mi.list

import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.UserMatches
import com.beltetia.domain.models.match.hasBeenPlayed
import com.beltetia.lib.ParamsViewModel
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.subscribe
import com.beltetia.lib.extension.rxjava.addTo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MatchInputPrimerListViewModel @Inject constructor(
    private val currentUserInteractor: CurrentUserInteractor,
    private val teamsInteractor: MatchesInteractor,
    override val stateHandle: SavedStateHandle
) : RxViewModel(), ParamsViewModel<MatchInputPrimerListParams> {

    /**
     * Only the view model writes through this mutator, and liveData is its read-only face for
     * observers.
     */
    private val mutator = StateLiveData.Mutator<List<Match>>()
    val liveData = StateLiveData(mutator)

    init {
        fetchData()
    }

    private fun fetchData() {

        // This runs from init, so params must already be readable from stateHandle when the view
        // model is built.
        (teamsInteractor
                .getUserMatches(currentUserInteractor.requireUser.slug, params.teamSlug)
                // Only matches that have already been played are listed
                .map { userMatches: UserMatches -> userMatches.matches.filter { it.hasBeenPlayed() } }).subscribe(mutator).addTo(disposables)
    }
}
