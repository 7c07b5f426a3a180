/*
 * Turns a string map into one of three events and publishes the matching app event. Only the two
 * media events use the id entry.
 */
package com.beltetia.domain.apimodels

import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.observable.MediaItemUpdatedEvent
import com.beltetia.domain.observable.RequestReloadMeEvent
import com.beltetia.lib.extension.valueOfIgnoreCase

enum class SilentEvent {
    MEDIA_AVAILABLE, MEDIA_ERRORED, UPDATE_ME;

    companion object {
        private const val EVENT_KEY = "event"
        private const val ID_KEY = "id"

        fun handleSilentEvent(map: Map<String, String>) {
            val mediaId = map[ID_KEY]
            val eventString = map[EVENT_KEY]
            // A null result from this lookup reaches the empty null branch, so nothing is
            // published.
            val event = SilentEvent.values().valueOfIgnoreCase(eventString)
            when(event) {
                // If the id is missing, neither media event is published; UPDATE_ME publishes
                // whether or not an id is present.
                SilentEvent.MEDIA_AVAILABLE -> mediaId?.let { MediaItemUpdatedEvent.publish(MediaItemUpdatedEvent.Created(MediaItem(it))) }
                SilentEvent.MEDIA_ERRORED -> mediaId?.let { MediaItemUpdatedEvent.publish(MediaItemUpdatedEvent.Error(MediaItem(it))) }
                SilentEvent.UPDATE_ME -> RequestReloadMeEvent.publish()
                null -> { }
            }
        }
    }
}
