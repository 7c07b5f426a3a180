/*
 * Relays a changed Followable to subscribers of a shared PublishSubject, wrapping it in a new
 * event on each call.
 */
package com.beltetia.domain.observable

import com.beltetia.domain.models.interfaces.Followable
import io.reactivex.subjects.PublishSubject

class FollowableChangedEvent(val followable: Followable) {
    companion object {
        /**
         * Replacing this var subject strands existing subscribers.
         */
        var followableChangedObservable: PublishSubject<FollowableChangedEvent> = PublishSubject.create<FollowableChangedEvent>()
        fun publish(followable: Followable) {
            followableChangedObservable.onNext(FollowableChangedEvent(followable))
        }
    }
}
