/*
 * Models a post card carrying an optional data block with title, subtitle, background URL and a
 * call-to-action, all nullable and mapped to snake_case JSON keys through Moshi-generated
 * adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class RequestHighlightPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String?,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "background_url") val backgroundUrl: String?,
        @Json(name = "cta_action") val ctaAction: CtaAction?
    )
}
