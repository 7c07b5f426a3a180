/*
 * Describes a PostCard subtype whose only own field is an optional Data payload, read from the
 * JSON key data, holding a title, a subtitle and a call-to-action.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class JoinTeamPostCard(
        @Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title") val title: String?,
            @Json(name = "subtitle") val subtitle: String?,
            @Json(name = "cta_action") val ctaAction: CtaAction?
    )
}
