/*
 * Maps each JSON `__typename` value to the concrete FeedStory class to build.
 */
package com.beltetia.domain.models.feedstories

import com.squareup.moshi.Json

enum class FeedStoryType(val childClass: Class<out FeedStory>) {
    /**
     * The plain, video and image media types all build MediaFeedStory.
     */
    @Json(name = "MediaFeedStory") MEDIA(MediaFeedStory::class.java),
    @Json(name = "MediaVideoFeedStory") MEDIA_VIDEO(MediaFeedStory::class.java),
    @Json(name = "MediaImageFeedStory") MEDIA_IMAGE(MediaFeedStory::class.java),
    @Json(name = "PostCardFeedStory") POSTCARD(PostCardFeedStory::class.java),
    AD(AdFeedStory::class.java),
    @Json(name = "unknown") UNKNOWN(UnknownFeedStory::class.java)
}

fun FeedStory.feedStoryType(): FeedStoryType? = type
