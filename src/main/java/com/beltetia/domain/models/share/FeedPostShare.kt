package com.beltetia.domain.models.share

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.events.Tracking

class FeedPostShare(
    val feedPost: FeedPost,
    override var url: String? = feedPost.annotations.sharing?.url,
    override val message: String?,
    override val source: Origin
) : Share() {
    override val tracking: Tracking
        get() {
            return super.tracking.also {
                it.addProperties(trackingProperties)
            }
        }

    val trackingProperties: List<TrackableProperty>
        get() =
            feedPost.mediaItem?.let { MediaItemShare.trackingProperties(it) } ?: listOf()
}
