/*
 * Declares a PostCard subtype holding one optional data object and a three-way Trend enum. The
 * data object groups title and subtitle strings, a trend, two float percentages, minutes played,
 * an evaluation and a description, each read from the snake_case JSON key given in its annotation.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data defaults to null, so the card can be built with no arguments, and JSON without a data key
 * leaves it null.
 */
@JsonClass(generateAdapter = true)
data class MatchFitnessProgressPostCard constructor(

    @Json(name = "data")
    var data: MatchFitnessProgressPostCard.Data? = null,

) : PostCard() {

    /**
     * Every parameter is nullable but none has a default, so Kotlin callers must pass all eight.
     */
    @JsonClass(generateAdapter = true)
    data class Data constructor(

        @Json(name = "title")
        var title: String?,

        @Json(name = "subtitle")
        var subtitle: String?,

        @Json(name = "trend")
        var trend: MatchFitnessProgressPostCard.Trend?,

        @Json(name = "current_percentage")
        var currentPercentage: Float?,

        @Json(name = "average_percentage")
        var averagePercentage: Float?,

        @Json(name = "minutes_played")
        var minutesPlayed: Int?,

        @Json(name = "evaluation")
        var evaluation: Int?,

        @Json(name = "average_description")
        var averageDescription: String?,

    )

    /**
     * Moshi's enum adapter matches by exact constant name, so JSON must carry UP, DOWN or NONE.
     */
    enum class Trend {
        UP,
        DOWN,
        NONE
    }
}
