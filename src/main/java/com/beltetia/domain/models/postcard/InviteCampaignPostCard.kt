/*
 * Models an invite-campaign post card as a PostCard holding one required data object. Moshi maps
 * the snake_case JSON keys onto the Kotlin properties through the @Json names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.user.User

@JsonClass(generateAdapter = true)
data class InviteCampaignPostCard(
        @Json(name = "data") val data: Data
) : PostCard() {

    /**
     * Every Data field is nullable, so any of these keys may be missing or null without failing
     * the read.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "background_image_url") val backgroundImageUrl: String?,
            @Json(name = "title") val title: String?,
            @Json(name = "status_label") val statusLabel: String?,
            @Json(name = "players") val players: List<User>?,
            @Json(name = "player_label") val playerLabel: String?,
            @Json(name = "cta_action") val ctaAction: CtaAction?
    )
}
