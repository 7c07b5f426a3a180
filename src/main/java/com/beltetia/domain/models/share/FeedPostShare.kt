/*
 * Describes sharing a FeedPost: the URL comes from the post's sharing annotation, or is null
 * without one, and analytics tracking comes from the post's media item.
 */
package com.beltetia.domain.models.share

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.domain.utils.analytics.properties.ShareType

class FeedPostShare(
    val feedPost: FeedPost,
    override var url: String? = feedPost.annotations.sharing?.url,
    override var message: String?,
    override var source: Origin
) : Share(shareType = ShareType.SHARE, tags = null) {
    /**
     * The share type and source of the share, then what the shared item adds.
     */
    val tracking: Tracking
        get() {
            // A fresh Tracking is built on each read of the property.
            return Tracking().also {
                it.addProperties(shareType, source, *trackingProperties.toTypedArray())
            }
        }

    /**
     * Empty when the post has no media item; otherwise it holds the media item's id and type, as
     * MediaItemShare builds them.
     */
    val trackingProperties: List<TrackableProperty>
        get() =
            feedPost.mediaItem?.let { MediaItemShare.trackingProperties(it) } ?: listOf()
}
