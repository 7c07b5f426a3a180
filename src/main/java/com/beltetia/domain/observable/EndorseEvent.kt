/*
 * Broadcasts endorsement changes, as a skill id plus an endorsed flag, through one shared
 * PublishSubject.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.PublishSubject

class EndorseEvent(val skillId: Int, val endorsed: Boolean) {
    companion object {
        var endorseObservable: PublishSubject<EndorseEvent> = PublishSubject.create<EndorseEvent>()

        /**
         * Subscribers that join later miss earlier calls.
         */
        fun publish(skillId: Int, endorsed: Boolean) {
            endorseObservable.onNext(EndorseEvent(skillId, endorsed))
        }
    }
}
