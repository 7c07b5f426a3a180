/*
 * Carries a media item id and its nullable list of skill ids through a shared PublishSubject.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.PublishSubject

class MediaItemSkillsUpdatedEvent(
        val mediaItemId: String,
        val skillId: List<Int>?
) {
    companion object {
        var observable: PublishSubject<MediaItemSkillsUpdatedEvent> = PublishSubject.create()

        /**
         * The skillIds argument fills the skillId field; a null list passes through as is.
         */
        fun publish(mediaItemId: String, skillIds: List<Int>?) {
            observable.onNext(MediaItemSkillsUpdatedEvent(mediaItemId = mediaItemId, skillId = skillIds))
        }
    }
}
