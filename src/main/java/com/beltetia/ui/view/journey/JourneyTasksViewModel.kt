/*
 * Holds the journey leaderboard for the screens that show journey tasks. The interactor call goes
 * through singleAsync and is subscribed into the mutator. That mutator feeds the public liveData,
 * and each subscription is added to disposables.
 */
package com.beltetia.ui.view.journey

import com.beltetia.domain.interactor.JourneyLeaderboardInteractor
import com.beltetia.domain.models.leaderboard.JourneyLeaderboard
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.singleAsync
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JourneyTasksViewModel @Inject constructor(
    private val leaderboardInteractor: JourneyLeaderboardInteractor
) : RxViewModel() {

    private val mutator = StateLiveData.Mutator<JourneyLeaderboard>()
    val liveData = StateLiveData(mutator)

    fun load() {
        // Fetches only while the mutator's value is null, so repeated calls reuse a loaded
        // leaderboard; reload() fetches unconditionally.
        if (mutator.value == null) reload()
    }

    fun reload() {
        // Each call starts a new subscription; its result or error is passed to the mutator.
        singleAsync { leaderboardInteractor.getJourneyTasks() }
            .subscribe(mutator)
            .addTo(disposables)
    }
}
