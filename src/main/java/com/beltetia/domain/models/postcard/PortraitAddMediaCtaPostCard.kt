/*
 * Declares a post card whose optional data holds one nullable text field, with both classes marked
 * for Moshi JSON adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortraitAddMediaCtaPostCard(
    @property:Json(name = "data")
    var data: Data? = null
): PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "text") val text: String?)
}
