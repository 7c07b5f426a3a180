/*
 * Broadcasts feed post changes on one shared subject; Deleted is the only event kind, and publish
 * emits it to current subscribers.
 */
package com.beltetia.domain.observable

import com.beltetia.domain.models.feedposts.FeedPost
import io.reactivex.subjects.PublishSubject

sealed class FeedPostUpdatedEvent(val feedPost: FeedPost) {
    class Deleted(feedPost: FeedPost) : FeedPostUpdatedEvent(feedPost)

    companion object {
        val observable = PublishSubject.create<FeedPostUpdatedEvent>()
        fun publish(event: FeedPostUpdatedEvent) {
            observable.onNext(event)
        }
    }
}
