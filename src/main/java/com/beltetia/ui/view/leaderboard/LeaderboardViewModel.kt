/*
 * Fetches the whole leaderboard without zone or paging arguments and exposes it through
 * StateLiveData. Results are pushed into a mutator that the live data wraps. The subscription is
 * added to the disposables that RxViewModel owns. load fetches only when no value exists yet,
 * while reload always starts a new request.
 */
package com.beltetia.ui.view.leaderboard

import com.beltetia.domain.interactor.JourneyLeaderboardInteractor
import com.beltetia.domain.models.leaderboard.Leaderboard
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.subscribe
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.singleAsync

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class LeaderboardViewModel @Inject constructor (
        private val leaderboardInteractor: JourneyLeaderboardInteractor
) : RxViewModel() {
    private val mutator = StateLiveData.Mutator<Leaderboard>()
    val liveData = StateLiveData(mutator)

    fun load() {
        // Once a value is set, later load calls do nothing; use reload to refresh.
        if (mutator.value == null) {
            reload()
        }
    }

    fun reload() {
        singleAsync { leaderboardInteractor.getLeaderboard() }
            .subscribe(mutator)
            .addTo(disposables)
    }
}
