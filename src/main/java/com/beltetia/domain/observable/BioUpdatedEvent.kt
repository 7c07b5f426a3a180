/*
 * Broadcasts a payload-free signal through one shared PublishSubject; subscribers receive only
 * publications made after subscribing.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.PublishSubject

class BioUpdatedEvent {
    companion object {
        var bioChangedObservable: PublishSubject<BioUpdatedEvent> = PublishSubject.create()
        fun publish() {
            bioChangedObservable.onNext(BioUpdatedEvent())
        }
    }
}
