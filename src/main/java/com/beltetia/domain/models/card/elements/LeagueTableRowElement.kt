/*
 * Defines a row element whose Data payload holds a ranking, played matches, goal difference,
 * points, a highlight flag and a title, each mapped from a snake_case JSON key.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class LeagueTableRowElement : Element<LeagueTableRowElement.Data>() {

        /**
         * Every parameter has a default, so any key may be missing; isHighlight is the only
         * non-null field and falls back to false.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
                @Json(name = "league_ranking") val leagueRanking: String? = null,
                @Json(name = "played_matches") val playedMatches: String? = null,
                @Json(name = "goal_difference") val goalDifference: String? = null,
                @Json(name = "points") val points: String? = null,
                @Json(name = "is_highlight") val isHighlight: Boolean = false,
                @Json(name = "title") val title: String? = null
        ) : ElementData()
}
