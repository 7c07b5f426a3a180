/*
 * Declares the TEAM_SATURATION_LOCKED post card: the type is fixed through the superclass
 * constructor, and Moshi maps the JSON object under data onto Data.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

@JsonClass(generateAdapter = true)
data class TeamSaturationLockedPostCard(
    @Json(name = "data") val data: Data,
) : PostCard(type = PostCardType.TEAM_SATURATION_LOCKED) {

    // Uses an assigned action first, then falls back to the data's action.
    override var action: CtaAction? = null
        get() = field ?: super.action ?: data.ctaAction
        set(value) {
            field = value
        }

    /**
     * Non-null fields must be present in the JSON; players and cta_action may be missing or null.
     * Keys differ from property names, so min_team_size feeds totalAvatarsCount.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val title: String,
        @Json(name = "subheader") val subtitle: String,
        @Json(name = "footer") val footerText: String,
        @Json(name = "progress") val progressValue: Float,
        @Json(name = "players") val teammates: List<Teammate>?,
        @Json(name = "min_team_size") val totalAvatarsCount: Int,
        @Json(name = "cta_action") val ctaAction: CtaAction?,
    ) {

        @JsonClass(generateAdapter = true)
        data class Teammate(
            @Json(name = "photo_url") val profilePictureUrl: String?,
            @Json(name = "cta_action") val cta: CtaAction?,
        )
    }
}
