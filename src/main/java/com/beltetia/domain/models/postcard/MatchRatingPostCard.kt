/*
 * Post card model whose nullable data payload holds a player's match rating with optional
 * appearance stats; it is read by a Moshi adapter, and the payload is also parcelable.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.match.rating.MatchRating
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class MatchRatingPostCard(
    @Json(name = "data")
    var data: Data?
) : PostCard() {

    enum class Trend { UP, DOWN, NONE }

    /**
     * Every property has a default, so a payload missing keys still builds, and an absent rating
     * falls back to a no-argument MatchRating().
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "rating")
        val rating: MatchRating = MatchRating(),
        @Json(name = "starting_position")
        val startingPosition: String? = null,
        @Json(name = "minutes_played")
        val minutesPlayed: Int? = null,
        @Json(name = "goals")
        val goals: Int? = null,
        @Json(name = "assists")
        val assists: Int? = null,
        @Json(name = "is_substitute")
        val isSub: Boolean? = null
    ) : Parcelable
}
