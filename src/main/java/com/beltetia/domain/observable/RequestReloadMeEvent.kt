/*
 * Broadcasts an empty reload request on a shared PublishSubject; only current subscribers receive
 * it.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.PublishSubject

class RequestReloadMeEvent {
    companion object {
        var requestReloadMeEvent: PublishSubject<RequestReloadMeEvent> = PublishSubject.create()

        fun publish() {
            requestReloadMeEvent.onNext(RequestReloadMeEvent())
        }
    }
}
