/*
 * Models a rating that Moshi reads from JSON and Android can pass as a Parcelable or Java
 * Serializable. A missing current or previous stays null, while a missing season becomes a
 * zero-overall value. The current rating carries an overall score and an optional breakdown into
 * match, votes and achievements.
 */
package com.beltetia.domain.models.activity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class Rating(
    @Json(name ="current") val current: RatingCurrent? = null,
    @Json(name = "season") val season: RatingPrevious = RatingPrevious(),
    @Json(name = "previous") val previous: RatingPrevious? = null
) : Parcelable, Serializable {

    /**
     * Prints only the overall figures and the component scores, so the output stays short; any
     * absent part is printed as "null".
     */
    override fun toString(): String {
        return "Rating{" +
                "current=${current?.overall} " +
                "match:${current?.components?.match} " +
                "achievements: ${current?.components?.achievements} " +
                "votes: ${current?.components?.votes} " +
                ", season=${season.overall} " +
                ", previous=${previous?.overall}" +
                "}"
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class RatingCurrent(
            @Json(name = "overall") var overall: Float = 0f,
            @Json(name = "components") var components: RatingCurrentComponent? = null
    ) :  Serializable, Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class RatingPrevious(
            @Json(name = "overall") val overall: Float = 0f
    ) :  Serializable, Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    class RatingCurrentComponent(
        @Json(name = "match") var match: Float = 0f,
        @Json(name = "votes") var votes: Float = 0f,
        @Json(name = "achievements") var achievements: Float = 0f
    ) :  Serializable, Parcelable


    companion object {
        const val TYPE_MATCH = "match"
    }
}
