/*
 * Models a card comparing two teams: a title, an optional subtitle, a list of named stats and the
 * two teams, each with a display name and an optional logo URL. The JSON keys user_team and
 * opponent_team fill homeTeam and awayTeam, and each stat's user_team_count and
 * opponent_team_count fill homeCount and awayCount. Counts are kept as strings.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.moshi.FallbackEnum

@JsonClass(generateAdapter = true)
data class HeadToHeadPostCard (
    @property:Json(name = "data")
    var data: Data? = null) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data (
        @Json(name = "title")
        var title: String,
        @Json(name = "subtitle")
        val subtitle: String?,
        @Json(name = "stats")
        val stats: List<Stat>,
        @Json(name = "user_team")
        val homeTeam: Team,
        @Json(name = "opponent_team")
        val awayTeam: Team)

    @JsonClass(generateAdapter = true)
    data class Stat (
        @Json(name = "name")
        var name: String,
        @Json(name = "user_team_count")
        val homeCount: String?,
        @Json(name = "opponent_team_count")
        val awayCount: String?,
        @Json(name = "winner")
        val winner: Winner?
    ) {
        /**
         * The enum is marked with TIE as its fallback name; TIE has no JSON name of its own.
         */
        @FallbackEnum(name = "TIE")
        enum class Winner {
            @Json(name = "user")
            USER,
            @Json(name = "opponent")
            OPPONENT,
            TIE
        }
    }

    @JsonClass(generateAdapter = true)
    data class Team (
        @Json(name = "display_name")
        var displayName: String,
        @Json(name = "club_logo_url")
        val clubLogoUrl: String?
    )
}
