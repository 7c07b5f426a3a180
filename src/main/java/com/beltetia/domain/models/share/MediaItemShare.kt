/*
 * Describes sharing a MediaItem: the URL comes from its sharing data, the message from its
 * localized description, and the tracking properties from its id and type.
 */
package com.beltetia.domain.models.share

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.events.PropertyPair
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.domain.utils.analytics.properties.ShareType

class MediaItemShare(
    val mediaItem: MediaItem,
    override var url: String? = mediaItem.sharing?.url,
    override var source: Origin
) : Share(shareType = ShareType.SHARE, tags = null) {
    /**
     * Set from the media item at construction and open to reassignment, unlike FeedPostShare,
     * which takes message as an argument.
     */
    override var message: String? = mediaItem.localizedDescription

    /**
     * The share type and source of the share, then what the shared item adds.
     */
    val tracking: Tracking
        get() {
            return Tracking().also {
                it.addProperties(shareType, source, *trackingProperties.toTypedArray())
            }
        }

    val trackingProperties: List<TrackableProperty>
        get() = trackingProperties(mediaItem)

    companion object {

        // Always returns exactly two entries; FeedPostShare reuses this for posts that carry a
        // media item.
        fun trackingProperties(mediaItem: MediaItem): List<TrackableProperty> {
            return listOf(
                PropertyPair(Property.MEDIA_ITEM_ID, mediaItem.id),
                mediaItem.type
            )
        }
    }
}
