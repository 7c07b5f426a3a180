/*
 * Declares a league table header element whose Data holds four optional texts, read from
 * snake_case JSON keys and each defaulting to null when absent.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class LeagueTableHeaderElement : Element<LeagueTableHeaderElement.Data>() {

    /**
     * Each Json annotation maps a camelCase property to the snake_case key used in the payload.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title_text")
        val titleText: String? = null,
        @Json(name = "played_matches_text")
        val playedMatchesText: String? = null,
        @Json(name = "goal_difference_text")
        val goalDifferenceText: String? = null,
        @Json(name = "points_text")
        val pointsText: String? = null
    ) : ElementData()
}
