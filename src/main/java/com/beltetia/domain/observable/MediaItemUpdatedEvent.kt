package com.beltetia.domain.observable

import com.beltetia.domain.models.media.MediaItem
import io.reactivex.subjects.PublishSubject

/**
 * Sealed, so the subtypes below are the full set and a when over an event can be exhaustive.
 */
sealed class MediaItemUpdatedEvent(val mediaItem: MediaItem) {
    companion object {
        /**
         * This is a val, so the subject cannot be swapped and existing subscribers stay attached.
         */
        val observable: PublishSubject<MediaItemUpdatedEvent> = PublishSubject.create()

        fun publish(event: MediaItemUpdatedEvent) {
            observable.onNext(event)
        }
    }

    class Created(mediaItem: MediaItem) :
        MediaItemUpdatedEvent(mediaItem)

    /**
     * types is empty when no Type arguments are passed.
     */
    class Updated(mediaItem: MediaItem, vararg val types: Type) :
        MediaItemUpdatedEvent(mediaItem) {
        enum class Type {
            ALL, TAGGED_USERS, SKILLS,
        }
    }

    class Deleted(mediaItem: MediaItem) :
        MediaItemUpdatedEvent(mediaItem)

    class Error(mediaItem: MediaItem) :
        MediaItemUpdatedEvent(mediaItem)
}

/**
 * This item with what the event changed taken from the event's item: the whole item for ALL or
 * when no type is given, else only the tagged users and/or the user's skills.
 */
fun MediaItem.update(event: MediaItemUpdatedEvent.Updated): MediaItem {
    val types = event.types
    if (types.isEmpty() || MediaItemUpdatedEvent.Updated.Type.ALL in types) return event.mediaItem
    var item = this
    if (MediaItemUpdatedEvent.Updated.Type.TAGGED_USERS in types) {
        item = item.copy(taggedUsers = event.mediaItem.taggedUsers)
    }
    if (MediaItemUpdatedEvent.Updated.Type.SKILLS in types) {
        item = item.copy(myUserSkills = event.mediaItem.myUserSkills)
    }
    return item
}
