/*
 * Models a post card whose optional data holds just an optional text string, read from the JSON
 * key "free_text".
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreeTextPostCard(
    @Json(name = "data")
    val data: Data?
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "free_text")
        val text: String?
    )
}
