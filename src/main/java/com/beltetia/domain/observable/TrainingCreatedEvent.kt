/*
 * Announces a newly created training by its activity id on a shared subject; only current
 * subscribers receive it.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.PublishSubject

class TrainingCreatedEvent(val activityId: String) {
    companion object {
        val observable = PublishSubject.create<TrainingCreatedEvent>()

        fun publish(activityId: String) {
            this.observable.onNext(TrainingCreatedEvent(activityId))
        }
    }
}
