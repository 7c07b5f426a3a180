/*
 * Describes an achievement card element whose payload maps JSON keys to Kotlin properties through
 * Moshi annotations. Most fields are optional with defaults. The achievement type is an enum keyed
 * by its JSON string, and an optional nested match can be turned into a match element on request.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class AchievementElement : Element<AchievementElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(

        @Json(name = "slug")
        val slug: String? = null,

        @Json(name = "type")
        val type: Type,

        @Json(name = "first_title")
        val firstTitle: String? = null,

        @Json(name = "second_title")
        val secondTitle: String? = null,

        @Json(name = "third_title")
        val thirdTitle: String? = null,

        @Json(name = "locked")
        var locked: Boolean = false,

        @Json(name = "locked_text")
        val lockedText: String? = null,

        @Json(name = "match")
        val match: MatchResultElement.Data? = null

    ) : ElementData() {

        /**
         * Returns null when no match was sent; otherwise builds a new MatchResultElement on each
         * call, tagged with the given origin.
         */
        fun getMatch(source: Origin): MatchResultElement? {
            return match?.let { MatchResultElement(data = it, source = source) }
        }

        /**
         * Each constant pairs a wire string with a separate tracking label; for example,
         * "clean-sheet" reads as CLEAN_SHEET, whose trackingName is "Clean sheets".
         */
        enum class Type(
            val trackingName: String
        ) {
            @Json(name = "ranking")
            RANKING("Ranking"),

            @Json(name = "motm")
            MOTM("MOTM"),

            @Json(name = "tots")
            TOTS("TOTS"),

            @Json(name = "totw")
            TOTW("TOTW"),

            @Json(name = "pots")
            POTS("POTS"),

            @Json(name = "goal")
            GOAL("Goals"),

            @Json(name = "clean-sheet")
            CLEAN_SHEET("Clean sheets"),

            @Json(name = "assist")
            ASSIST("Assists")
        }
    }
}
