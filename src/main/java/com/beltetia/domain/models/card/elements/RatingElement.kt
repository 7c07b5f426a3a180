/*
 * Declares the JSON shape of the rating element: Data holds a rating and a last seen rating, and
 * each Rating holds current, season and previous snapshots. The current snapshot also splits its
 * overall score into match, votes and achievements components. Every property has a default, so a
 * JSON object missing any key still builds, with absent numbers becoming 0.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import java.io.Serializable

@JsonClass(generateAdapter = true)
class RatingElement : Element<RatingElement.Data>() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "rating") val rating: Rating? = null,
        @Json(name = "last_seen_rating") var lastSeenRating: Rating? = null
    ) : ElementData()

    @JsonClass(generateAdapter = true)
    data class Rating(
        @Json(name = "current") val current: RatingCurrent? = null,
        @Json(name = "season") val season: GenericOverallRating? = null,
        @Json(name = "previous") val previous: GenericOverallRating? = null
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class GenericOverallRating(
        @Json(name = "overall") val overall: Float = 0F
    ) : java.io.Serializable

    @JsonClass(generateAdapter = true)
    data class RatingCurrent(
        @Json(name = "overall") var overall: Float = 0F,
        @Json(name = "components") var components: RatingCurrentComponent? = null
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class RatingCurrentComponent(
        @Json(name = "match") var match: Float = 0F,
        @Json(name = "votes") var votes: Float = 0F,
        @Json(name = "achievements") var achievements: Float = 0F
    ) : java.io.Serializable
}
