/*
 * Declares a post card holding optional predicted-lineup data: away and home win values, a lineup
 * string and a club, each read from its snake_case JSON key.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.club.Club

class PredictedLineupPostCard(
    @Json(name = "data") var data: Data? = null
) : PostCard() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "away_wins") val awayWins: Float?,
        @Json(name = "home_wins") val homeWins: Float?,
        @Json(name = "lineup") val lineup: String?,
        @Json(name = "club") val club: Club?
    )
}
