/*
 * A match result post card whose JSON payload sits under "data" and holds optional home and away
 * TeamScore values that default to null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.match.TeamScore

@JsonClass(generateAdapter = true)
data class MatchResultPostCard(
    @Json(name = "data") val data: Data,
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "home_team") val homeTeam: TeamScore? = null,
        @Json(name = "away_team") val awayTeam: TeamScore? = null,
    )
}
