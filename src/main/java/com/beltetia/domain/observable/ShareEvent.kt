/*
 * Broadcasts share requests, a Sharing plus an optional id, on a shared PublishSubject that
 * reaches only subscribers present at publish time.
 */
package com.beltetia.domain.observable

import com.beltetia.domain.models.card.Sharing
import io.reactivex.subjects.PublishSubject

class ShareEvent(val sharing: Sharing,
                 var id: String?) {

    companion object {
        var observable: PublishSubject<ShareEvent> = PublishSubject.create()

        fun publish(sharing: Sharing, id: String?) {
            observable.onNext(ShareEvent(sharing, id))
        }
    }
}
