/*
 * Shares feed post reaction changes across the app: publish wraps the reactions in an event and
 * emits it on one subject.
 */
package com.beltetia.domain.observable

import com.beltetia.domain.models.feedposts.FeedPostReactions
import io.reactivex.subjects.PublishSubject

class FeedPostReactionEvent(val reactions: FeedPostReactions) {
    companion object {
        @JvmStatic
        var observable = PublishSubject.create<FeedPostReactionEvent>()
        fun publish(reactions: FeedPostReactions) {
            val event = FeedPostReactionEvent(reactions)
            this.observable.onNext(event)
        }
    }
}
