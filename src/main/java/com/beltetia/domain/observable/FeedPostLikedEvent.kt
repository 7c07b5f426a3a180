/*
 * Broadcasts feed post likes across the app: publish wraps a Like in an event and emits it on the
 * shared subject to current subscribers.
 */
package com.beltetia.domain.observable

import com.beltetia.domain.models.feedposts.Like
import io.reactivex.subjects.PublishSubject

class FeedPostLikedEvent(val like: Like) {
    companion object {
        @JvmStatic
        var observable: PublishSubject<FeedPostLikedEvent> = PublishSubject.create()

        fun publish(like: Like) {
            val event = FeedPostLikedEvent(like)
            observable.onNext(event)
        }
    }
}
