/*
 * Header post card whose optional Data holds a title, subtitle and two CTA actions, with generated
 * Moshi adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class HeaderPostCard(
    @Json(name = "data")
    var data: Data? = null
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        var title: String?,
        @Json(name = "subtitle")
        val subtitle: String?,
        @Json(name = "cta_action")
        val ctaAction: CtaAction?,
        @Json(name = "helper_cta")
        val helperCta: CtaAction?,
        var isShowDivider: Boolean = true
    )
}
