/*
 * Models a post card that shows one match summary: the card fields inherited from PostCard plus an
 * optional Data block that Moshi reads from JSON.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.match.TeamScore
import java.util.Date

@JsonClass(generateAdapter = true)
data class MatchPostCard constructor(
        @Json(name = "data") var data: MatchPostCard.Data? = null
) : PostCard() {

    /**
     * Every field is nullable and defaults to null, so any key missing from the JSON simply leaves
     * that field empty.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "status_text") val statusText: String? = null,
        @Json(name = "match_type_text") val matchTypeText: String? = null,
        @Json(name = "match_slug") val matchSlug: String? = null,
        @Json(name = "background_color") val backgroundColor: String? = null,
        @Json(name = "home_team") val homeTeam: TeamScore? = null,
        @Json(name = "away_team") val awayTeam: TeamScore? = null,
        @Json(name = "kickoff_at") val kickOff: Date? = null
    )
}
