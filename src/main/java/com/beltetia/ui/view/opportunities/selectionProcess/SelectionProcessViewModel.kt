/*
 * Submits an event application through the interactor and publishes its loading, result and error
 * states to liveData through the private mutator. Each subscription is added to disposables.
 */
package com.beltetia.ui.view.opportunities.selectionProcess

import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.domain.models.events.Event
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.extension.subscribeAndHandleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectionProcessViewModel @Inject constructor(
    val interactor: PartnerChannelsInteractor
) : RxViewModel() {

    /**
     * Only this class holds the mutator, so observers can read liveData but not write to it.
     */
    private val mutator = StateLiveData.Mutator<Event>()
    val liveData: StateLiveData<Event> = StateLiveData(mutator)

    /**
     * Each call starts a new subscription, so repeated taps each send a request.
     */
    fun sendApplication(partnerChannelSlug: String, eventId: String?) {
        interactor.applyForEvent(partnerChannelSlug, eventId)
            .subscribeAndHandleError(mutator)
            .addTo(disposables)
    }
}
