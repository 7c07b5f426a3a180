/*
 * Holds one booking of a video scout for a match: an id, the match, and an optional scout User. A
 * generated Moshi adapter maps it from JSON, and it can pass between Android components as a
 * Parcelable.
 */
package com.beltetia.domain.models.videoscout

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.user.User
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VideoScoutMatchBooking(
    @Json(name = "id")
    val id: String,
    @Json(name = "match")
    val match: Match,
    @Json(name = "video_scout")
    val videoScout: User?
) : Parcelable {
    override fun toString(): String =
        "VideoScoutMatchBooking(id=$id, match=$match, videoScout=$videoScout)"
}
