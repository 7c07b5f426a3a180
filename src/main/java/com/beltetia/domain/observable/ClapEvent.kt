/*
 * Broadcasts each Clapping through one shared PublishSubject, so only subscribers present when
 * publish runs receive the event.
 */
package com.beltetia.domain.observable

import com.beltetia.domain.models.clapping.Clapping
import io.reactivex.subjects.PublishSubject

class ClapEvent(val clapping: Clapping) {
    companion object {
        @JvmStatic
        var observable: PublishSubject<ClapEvent> = PublishSubject.create()

        fun publish(clapping: Clapping) {
            observable.onNext(ClapEvent(clapping))
        }
    }
}
