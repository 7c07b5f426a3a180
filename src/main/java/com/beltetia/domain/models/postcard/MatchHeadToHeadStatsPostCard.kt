/*
 * Holds a post card that compares two teams with a list of match stats. All three values in `Data`
 * are required, while `data` on the card itself defaults to null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.match.MatchStat
import com.beltetia.domain.models.team.Team

@JsonClass(generateAdapter = true)
data class MatchHeadToHeadStatsPostCard(
    @Json(name = "data")
    var data: Data? = null,
) : PostCard() {
    /**
     * `Data` has no defaults, so a stats list must be present when one is built.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "home_team")
        val homeTeam: Team,
        @Json(name = "away_team")
        val awayTeam: Team,
        @Json(name = "stats")
        val stats: List<MatchStat>,
    )
}
