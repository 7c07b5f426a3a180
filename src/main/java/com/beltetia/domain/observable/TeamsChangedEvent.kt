/*
 * Broadcasts an empty teams-changed signal; onTeamsChangedEvent emits only when the PublishSubject
 * has observers, otherwise nothing happens.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.PublishSubject

class TeamsChangedEvent {
    companion object {
        @JvmStatic
        val observable: PublishSubject<TeamsChangedEvent> = PublishSubject.create()

        @JvmStatic
        fun onTeamsChangedEvent() {
            if (observable.hasObservers()) {
                observable.onNext(TeamsChangedEvent())
            }
        }
    }
}
