/*
 * Image variant of a feed media post card, whose whole payload sits under the JSON "data" key.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedImagePostCard(@Json(name = "data") val _data: FeedMediaPostCard.Data) : FeedMediaPostCard(_data) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "url") val url: String,
        @Json(name = "width") val width: Int,
        @Json(name = "height") val height: Int
    )
}
