/*
 * Base model for feed post cards that carry a single media item, kept in an immutable Data payload
 * that is passed in at construction.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.media.MediaItem

open class FeedMediaPostCard(val data: Data) : PostCard() {
    /**
     * In JSON, the first four fields are required and the last three may be null or absent.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "media_item_id") val mediaItemId: String,
        @Json(name = "url") val url: String,
        @Json(name = "width") val width: Int,
        @Json(name = "height") val height: Int,
        @Json(name = "status") val status: MediaItem.Status?,
        @Json(name = "shareable_url") val shareUrl: String?,
        @Json(name = "user_tagged") val userTagged: Boolean?
    )
}
