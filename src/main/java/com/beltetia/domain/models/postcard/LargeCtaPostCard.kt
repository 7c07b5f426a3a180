/*
 * Holds a post card whose optional data carries only a nullable title; @JsonClass gives both
 * classes Moshi adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LargeCtaPostCard(
    @property:Json(name = "data") var data: Data? = null,
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String?,
    )
}
