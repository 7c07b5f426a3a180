/*
 * Models a post card whose optional payload, read from the data key, holds a required title and
 * ctaAction plus an optional footer.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

data class ProCtaPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String,
        @Json(name = "footer") val footer: String?,
        @Json(name = "cta_action") val ctaAction: CtaAction
    )
}
