/*
 * Sends a media item id and a user skill id as one event through a shared PublishSubject;
 * subscribers receive only later publications.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.PublishSubject

class MediaItemSkillVideoAddedEvent(
        val mediaItemId: String,
        val userSkillId: Long
) {
    companion object {
        var observable: PublishSubject<MediaItemSkillVideoAddedEvent> = PublishSubject.create()

        fun publish(mediaItemId: String, userSkillId: Long) {
            observable.onNext(MediaItemSkillVideoAddedEvent(mediaItemId = mediaItemId, userSkillId = userSkillId))
        }
    }
}
