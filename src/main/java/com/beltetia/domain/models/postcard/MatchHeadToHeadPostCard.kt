/*
 * Declares a head-to-head match post card whose content sits in an optional Data. That Data holds
 * the two required teams plus an optional sponsor background, match slug, call to action, share
 * image and brand-impression tracking.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.ShareImageUrl
import com.beltetia.domain.models.SponsorImage
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.team.Team

@JsonClass(generateAdapter = true)
data class MatchHeadToHeadPostCard(

    @Json(name = "data")
    var data: Data? = null,
) : PostCard() {

    /**
     * Reports the tracking impression only when a background image URL exists, so a card without a
     * sponsor background reports none even if tracking data arrived.
     */
    override val brandImpression: BrandImpression?
        get() = if (data?.background?.url != null) data?.brandImpression else null

    @JsonClass(generateAdapter = true)
    data class Data(

        @Json(name = "home_team")
        val homeTeam: Team,

        @Json(name = "away_team")
        val awayTeam: Team,

        @Json(name = "background")
        val background: SponsorImage?,

        @Json(name = "match_slug")
        val matchSlug: String?,

        @Json(name = "cta_action")
        val ctaAction: CtaAction?,

        @Json(name = "card_share_link")
        val shareImageUrl: ShareImageUrl?,

        @Json(name = "brand_impression_tracking")
        val brandImpression: BrandImpression?
    )
}
