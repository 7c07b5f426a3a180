/*
 * Adds a player to a match: addPlayer sends the names and the params' match slug to
 * MatchInteractor, and the returned User reaches observers of liveData through mutator.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting

import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.ui.Tracker
import com.beltetia.ui.motmVotingAddPlayerSaved
import com.beltetia.ui.view.base.ParamsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddPlayerVotingViewModel @Inject constructor(
    private val matchInteractor: MatchInteractor,
    override val savedStateHandle: SavedStateHandle
) : RxViewModel(), ParamsViewModel<AddPlayerVotingParams> {

    /**
     * Write side of liveData; addPlayer is the only code here that feeds it.
     */
    private val mutator = StateLiveData.Mutator<User>()

    val liveData: StateLiveData<User> = StateLiveData(mutator)

    fun addPlayer(firstName: String, lastName: String) {
        matchInteractor
            .addPlayer(params.matchSlug, firstName, lastName)
            .doOnSuccess { Tracker.motmVotingAddPlayerSaved() }
            .subscribe(mutator)
            .addTo(disposables)
    }
}
