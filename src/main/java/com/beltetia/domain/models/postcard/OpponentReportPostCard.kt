/*
 * Models a post card whose optional data block holds a title, club name, logo URL and
 * call-to-action, and marks both classes for Moshi adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class OpponentReportPostCard(
        @property:Json(name = "data") var data: Data? = null
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title") val title: String?,
            @Json(name = "club_name") val clubName: String?,
            @Json(name = "club_logo_url") val clubLogoUrl: String?,
            @Json(name = "cta_action") val ctaAction: CtaAction?
    )
}
