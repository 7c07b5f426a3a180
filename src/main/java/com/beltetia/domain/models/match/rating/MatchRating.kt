/*
 * Holds a match rating: a trend direction and four Double scores. Every property has a default, so
 * the JSON may omit any key, and parcelize makes the class Parcelable.
 */
package com.beltetia.domain.models.match.rating

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MatchRating(
        @Json(name = "trend")
        val trend: Trend = Trend.NONE,
        @Json(name = "overall")
        val overall: Double = 0.0,
        @Json(name = "result")
        val result: Double = 0.0,
        @Json(name = "stats")
        val stats: Double = 0.0,
        @Json(name = "votes")
        val votes: Double = 0.0
) : Parcelable {
    enum class Trend {
        UP, DOWN, NONE
    }
}
