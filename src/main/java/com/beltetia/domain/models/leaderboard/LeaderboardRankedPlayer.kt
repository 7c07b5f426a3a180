/*
 * Holds one player's leaderboard entry: current and previous rank, points and user. Every field is
 * optional with a null default and can be read from JSON, parcelled or Java-serialized.
 */
package com.beltetia.domain.models.leaderboard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LeaderboardRankedPlayer(
    @Json(name = "ranking") val rank: Int? = null,
    @Json(name = "previous_ranking") val previousRank: Int? = null,
    @Json(name = "points") val points: Int? = null,
    @Json(name = "user") val user: User? = null
) : Parcelable, Serializable
