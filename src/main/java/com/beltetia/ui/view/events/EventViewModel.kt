/*
 * Holds the state of one event and the actions taken on it. init must run first, because loadData
 * and withdrawApplication read the lateinit ids it sets. Both the load and the withdrawal feed the
 * same mutator, so eventLiveData shows whichever event result arrived last. Each subscription is
 * added to disposables.
 */
package com.beltetia.ui.view.events

import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.domain.models.events.Event
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.subscribe
import com.beltetia.lib.extension.rxjava.addTo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventViewModel
@Inject constructor(
    val partnerChannelsInteractor: PartnerChannelsInteractor,
) : RxViewModel() {
    private val eventMutator = StateLiveData.Mutator<Event>()
    val eventLiveData = StateLiveData(eventMutator)

    lateinit var eventId: String
    lateinit var partnerChannelSlug: String

    fun init(eventId: String, partnerChannelSlug: String) {
        this.eventId = eventId
        this.partnerChannelSlug = partnerChannelSlug

        loadData()
    }

    fun loadData() {
        partnerChannelsInteractor.getEvent(eventId = eventId)
            .subscribe(eventMutator)
            .addTo(disposables)
    }

    fun withdrawApplication() {
        partnerChannelsInteractor
            .withdrawFromEvent(partnerChannelSlug = partnerChannelSlug, eventId = eventId)
            .subscribe(eventMutator)
            .addTo(disposables)
    }
}
