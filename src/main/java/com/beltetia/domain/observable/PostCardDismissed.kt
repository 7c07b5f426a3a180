/*
 * Relays each ctaType string passed to publish to subscribers of one shared PublishSubject.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.PublishSubject

object PostCardDismissed {
        var observable: PublishSubject<String> = PublishSubject.create()
        fun publish(ctaType: String) {
            observable.onNext(ctaType)
        }
}
