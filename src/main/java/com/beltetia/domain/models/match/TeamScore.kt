/*
 * Moshi-parsed score line for one team, mapping snake_case JSON keys onto fields; league_rank
 * falls back to null when absent.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamScore(
    @Json(name = "name")
    val name: String,

    @Json(name = "club_logo")
    val clubLogo: String?,

    @Json(name = "deep_link")
    val deepLink: String?,

    @Json(name = "score")
    val score: Int?,

    @Json(name = "league_rank")
    val leagueRank: Int? = null,
)
