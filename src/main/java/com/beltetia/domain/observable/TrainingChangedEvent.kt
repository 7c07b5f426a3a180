/*
 * Announces that the training with the given activity id changed, via a shared subject that
 * replays nothing to late subscribers.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.PublishSubject

class TrainingChangedEvent(val activityId: String) {
    companion object {
        val observable = PublishSubject.create<TrainingChangedEvent>()

        fun publish(activityId: String) {
            this.observable.onNext(TrainingChangedEvent(activityId))
        }
    }
}
