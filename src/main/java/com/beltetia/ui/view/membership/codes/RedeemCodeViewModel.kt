/*
 * Redeems a membership code through MeInteractor and publishes the outcome via liveData, which
 * reads from the private mutator that each request writes into.
 */
package com.beltetia.ui.view.membership.codes

import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.RedeemedSubscription
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RedeemCodeViewModel @Inject constructor (
    val meInteractor: MeInteractor
) : RxViewModel() {
    private val mutator = StateLiveData.Mutator<RedeemedSubscription>()
    val liveData = StateLiveData(mutator)

    fun redeemCode(code: String) {
        // Each call starts a new request, and its subscription is kept in disposables with the
        // ViewModel's other subscriptions.
        meInteractor
            .redeemCode(code)
            .subscribe(mutator)
            .addTo(disposables)
    }
}
