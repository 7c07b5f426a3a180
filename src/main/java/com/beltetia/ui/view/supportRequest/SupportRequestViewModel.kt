/*
 * Runs support-request actions and reports each result on one shared stream: each interactor call
 * only completes, so toSingle turns that completion into the SupportRequestAction that liveData
 * observers receive.
 */
package com.beltetia.ui.view.supportRequest

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.SupportRequestInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.lib.PublishLiveData
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.ui.view.player.SupportRequestAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SupportRequestViewModel @Inject constructor(
    currentUserInteractor: CurrentUserInteractor,
    private val interactor: SupportRequestInteractor
) : RxViewModel() {
    /**
     * Read once at construction, so declineASupporter never sees later user changes.
     */
    val currentUser: User? = currentUserInteractor.user()
    private val mutator: StateLiveData.Mutator<SupportRequestAction> =
        StateLiveData.Mutator(PublishLiveData())

    fun send(playerId: String) {
        interactor.sendSupportRequest(playerId)
            .toSingle { SupportRequestAction.SEND }
            .subscribe(mutator)
            .addTo(disposables)
    }

    /**
     * Both accept paths emit ACCEPT, so observers cannot tell which kind of request was accepted.
     */
    fun acceptASupporter(otherUserId: String) {
        interactor.acceptSupportRequest(otherUserId)
                .toSingle { SupportRequestAction.ACCEPT }
                .subscribe(mutator)
                .addTo(disposables)
    }

    fun acceptRequestToBecomeASupporter(otherUserId: String) {
        interactor.acceptToBecomeSupporter(otherUserId)
            .toSingle { SupportRequestAction.ACCEPT }
            .subscribe(mutator)
            .addTo(disposables)
    }

    fun declineASupporter(otherUserId: String) {
        currentUser?.apply {
            interactor.declineSupportRequest(otherUserId)
                .toSingle { SupportRequestAction.DECLINE }
                .subscribe(mutator)
                .addTo(disposables)

        } ?: run {
            // Without a user no request is sent and the failure goes straight to the error
            // channel.
            mutator.error.postValue(RuntimeException("No current user"))
        }
    }

    /**
     * Emits DECLINE at once with no interactor call.
     */
    fun declineToBecomeSupporter(otherUserId: String) {
        mutator.postValue(SupportRequestAction.DECLINE)
    }

    /**
     * Declared after mutator so that, by property initialization order, the mutator exists when
     * this is built.
     */
    val liveData = StateLiveData(mutator)
}
