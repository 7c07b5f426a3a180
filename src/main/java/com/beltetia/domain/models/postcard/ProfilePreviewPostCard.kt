/*
 * Declares a post card whose payload is an optional data object, holding an optional title,
 * subtitle, profile picture URL and call-to-action.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class ProfilePreviewPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String?,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "profile_picture_url") val profilePictureUrl: String?,
        @Json(name = "cta_action") val ctaAction: CtaAction?
    )
}
