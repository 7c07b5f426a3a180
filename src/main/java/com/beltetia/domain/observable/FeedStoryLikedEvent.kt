/*
 * Pushes each like to subscribers of a shared PublishSubject; @JvmStatic lets Java code reach the
 * subject statically on the class.
 */
package com.beltetia.domain.observable

import com.beltetia.domain.models.feedstories.Like
import io.reactivex.subjects.PublishSubject

class FeedStoryLikedEvent(val like: Like) {
    companion object {
        @JvmStatic
        var observable: PublishSubject<FeedStoryLikedEvent> = PublishSubject.create()

        fun publish(like: Like) {
            observable.onNext(FeedStoryLikedEvent(like))
        }
    }
}
