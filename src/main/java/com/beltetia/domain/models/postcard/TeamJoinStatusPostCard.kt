/*
 * Moshi model for a post card whose payload, read from the "data" key, carries a required title
 * and notify flag plus an optional subtitle, team, footer text and CTA action; every other card
 * field lives in PostCard.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.team.Team

@JsonClass(generateAdapter = true)
data class TeamJoinStatusPostCard(@Json(name = "data") var data: Data? = null) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        val title: String,
        val subtitle: String?,
        val team: Team?,
        @Json(name = "show_notify") val showNotify: Boolean,
        @Json(name = "footer_text") val footerText: String?,
        @Json(name = "cta_action") val ctaAction: CtaAction?
    )
}
