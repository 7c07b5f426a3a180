/*
 * Describes one leaderboard task with its zone, points, link, text and status, decoded from JSON
 * by Moshi and passable as Parcelable or Serializable.
 */
package com.beltetia.domain.models.leaderboard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.moshi.FallbackEnum
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * generateAdapter makes Moshi use JourneyTaskJsonAdapter, and since every property defaults to
 * null, any key may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class JourneyTask(
    @Json(name = "task") val task: String? = null,
    @Json(name = "zone_name") val zoneName: String? = null,
    @Json(name = "points") val points: Int? = null,
    @Json(name = "deep_link") val deeplink: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "info") val info: String? = null,
    @Json(name = "status") val status: Status? = null,
    @Json(name = "missing") val missing: String? = null
) : Parcelable, Serializable {
    @FallbackEnum(name = "INCOMPLETE")
    enum class Status {
        /**
         * Each constant is matched to its lowercase wire string through these Json names.
         */
        @Json(name = "complete") COMPLETE,
        @Json(name = "incomplete") INCOMPLETE,
        @Json(name = "locked") LOCKED
    }
}
