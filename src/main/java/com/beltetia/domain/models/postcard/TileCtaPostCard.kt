/*
 * Defines a post card whose only constructor property is an optional data holding an optional
 * title, both set up for Moshi adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileCtaPostCard(
    @property:Json(name = "data")
    var data: Data? = null
): PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String?
    )
}
