/*
 * Models a post card with optional data holding a title and CTA action; annotations tell Moshi
 * which JSON keys to map.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class MatchAdvicePostCard(
    @property:Json(name = "data")
    var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String?,

        @Json(name = "cta_action")
        val cta: CtaAction?
    )
}
