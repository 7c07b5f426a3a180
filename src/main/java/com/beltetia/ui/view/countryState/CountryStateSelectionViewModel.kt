/*
 * Saves the chosen US state for the current user and exposes the result through liveData.
 * updateUsState sends the state's id through meInteractor and subscribes the shared mutator to the
 * resulting User, so liveData observers see the outcome; the subscription is held in disposables.
 */
package com.beltetia.ui.view.countryState

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.staticdata.CountryState
import com.beltetia.domain.models.user.User
import com.beltetia.lib.PublishLiveData
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.subscribe
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.stateSearchCompleted
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CountryStateSelectionViewModel @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor,
    val meInteractor: MeInteractor,
) : RxViewModel() {

    private val mutator = StateLiveData.Mutator(PublishLiveData<User>())
    val liveData = StateLiveData(mutator)

    fun updateUsState(countryState: CountryState) {
        currentUserInteractor.requireUser

        meInteractor
            .patchUsState(countryState.id)
            .doOnSuccess {
                // Runs only after the patch succeeds, so a failed update sends no tracking event.
                Tracker.stateSearchCompleted(countryState)
            }
            .subscribe(mutator)
            .addTo(disposables)
    }
}
