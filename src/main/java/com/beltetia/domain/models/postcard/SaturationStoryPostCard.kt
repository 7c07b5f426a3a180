/*
 * Declares a PostCard whose optional data holds an image URL, title, subtitle and CTA action, each
 * bound to a snake_case JSON key through @Json.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class SaturationStoryPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "background_image_url") val imageUrl: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "cta_action") val ctaAction: CtaAction?
    )
}
