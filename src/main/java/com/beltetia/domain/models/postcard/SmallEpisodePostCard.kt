/*
 * Declares a post card with optional data that wraps a nullable media item, which Moshi reads from
 * the data and media_item keys.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.media.MediaItem

@JsonClass(generateAdapter = true)
data class SmallEpisodePostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "media_item") val mediaItem: MediaItem?
    )
}
