/*
 * Describes a post card that shows a head-to-head match prediction, read by Moshi from snake_case
 * keys; the card adds only an optional Data to the fields PostCard already carries.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.ShareImageUrl
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.team.Team

@JsonClass(generateAdapter = true)
data class MatchHeadToHeadPredictionPostCard(
    @Json(name = "data")
    var data: Data? = null,
) : PostCard() {

    /**
     * Both teams are non-nullable, so decoding fails when either is missing or null; every other
     * value here may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "coming_up")
        val comingUp: String?,

        @Json(name = "title")
        val title: String?,

        @Json(name = "win_percentage")
        val winPercentage: Int?,

        @Json(name = "lose_percentage")
        val losePercentage: Int?,

        @Json(name = "home_team")
        val homeTeam: Team,

        @Json(name = "away_team")
        val awayTeam: Team,

        @Json(name = "match_slug")
        val matchSlug: String?,

        @Json(name = "card_share_url")
        val shareImageUrl: ShareImageUrl?,

        @Json(name = "cta_action")
        val ctaAction: CtaAction?,
    )
}
