/*
 * Holds one named match statistic with its home and away team values, all required strings.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchStat(
    @Json(name = "name")
    val name: String,
    @Json(name = "home_team")
    val homeTeamValue: String,
    @Json(name = "away_team")
    val awayTeamValue: String
)
