package com.beltetia.domain.models.share

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.events.PropertyPair
import com.beltetia.domain.utils.analytics.events.Tracking

class MediaItemShare(
    val mediaItem: MediaItem,
    override var url: String? = mediaItem.sharing?.url,
    override val source: Origin
) : Share() {
    override val message: String?
        get() {
            return mediaItem.localizedDescription
        }

    override val tracking: Tracking
        get() {
            return super.tracking.also {
                it.addProperties(trackingProperties)
            }
        }

    val trackingProperties: List<TrackableProperty>
        get() = trackingProperties(mediaItem)

    companion object {

        fun trackingProperties(mediaItem: MediaItem): List<TrackableProperty> {
            return listOf(
                PropertyPair(Property.MEDIA_ITEM_ID, mediaItem.id),
                mediaItem.type
            )
        }
    }
}
