/*
 * Broadcasts a finish-all signal through one shared PublishSubject; publish reaches only current
 * subscribers, because nothing is replayed.
 */
package com.beltetia.lib.observable

import io.reactivex.subjects.PublishSubject

class FinishAllActivitiesEvent {
    companion object {
        var finishAllActivitiesObservable: PublishSubject<FinishAllActivitiesEvent> = PublishSubject.create()
        /**
         * The JVM name is changed because the property's generated getter already takes
         * getFinishAllActivitiesObservable.
         */
        @JvmName("finishAllActivitiesObservableValue")
        fun getFinishAllActivitiesObservable(): PublishSubject<FinishAllActivitiesEvent> = finishAllActivitiesObservable

        fun publish() {
            finishAllActivitiesObservable.onNext(FinishAllActivitiesEvent())
        }
    }
}
