/*
 * Defines a post card whose optional data carries a nullable text; Moshi maps both classes through
 * their own adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmallInlineTextPostCard(
    @Json(name = "data")
    var data: Data? = null
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "text")
        val text: String?
    )
}
