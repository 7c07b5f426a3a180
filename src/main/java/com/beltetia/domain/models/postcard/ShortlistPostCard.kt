/*
 * Describes a shortlist post card: an optional Data block of five optional strings for text and
 * image URLs, mapped from snake_case JSON keys. Moshi builds its adapters from @JsonClass.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortlistPostCard(
    @Json(name = "data") val data: Data?) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title_text") val titleText: String? = null,
        @Json(name = "subtitle_text") val subtitleText: String? = null,
        @Json(name = "date_text") val dateText: String? = null,
        @Json(name = "logo_url") val logoUrl: String? = null,
        @Json(name = "background_image_url") val backgroundImageUrl: String? = null)
}
