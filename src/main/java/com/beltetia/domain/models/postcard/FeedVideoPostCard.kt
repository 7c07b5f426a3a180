/*
 * Video variant of the feed media card; it holds only the "data" payload and passes it up to
 * FeedMediaPostCard.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.media.MediaItem

@JsonClass(generateAdapter = true)
data class FeedVideoPostCard(
    @Json(name = "data") val _data: FeedMediaPostCard.Data
) : FeedMediaPostCard(_data) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "url") val url: String,
        @Json(name = "width") val width: Int,
        @Json(name = "height") val height: Int,
        @Json(name = "status") val status: MediaItem.Status?
    )
}
