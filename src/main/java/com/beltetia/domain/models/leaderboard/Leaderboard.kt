/*
 * Models one leaderboard entry read from JSON, where every field is optional and defaults to null;
 * it is Parcelable and Serializable so it can travel between Android components, and getZoneType
 * turns the free-text zone name into a LeaderboardZone.Type.
 */
package com.beltetia.domain.models.leaderboard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.staticdata.Position
import kotlinx.android.parcel.Parcelize
import java.io.Serializable
import java.util.Locale

@Parcelize
@JsonClass(generateAdapter = true)
data class Leaderboard(
    @Json(name = "position") val position: Position? = null,
    @Json(name = "agegroup") val ageGroup: AgeGroup? = null,
    @Json(name = "area") val area: String? = null,
    @Json(name = "ranking") val ranking: Int? = null,
    @Json(name = "points") val points: Int? = null,
    @Json(name = "zone_name") val zoneName: String? = null,
    @Json(name = "zones") val zones: List<LeaderboardZone>? = null
): Parcelable, Serializable {
    fun getZoneType(): LeaderboardZone.Type {
        // Both sides are lowercased with Locale.ROOT before comparing, and a null or unmatched
        // zoneName falls back to NONE.
        return LeaderboardZone.Type.values().firstOrNull { it.name.lowercase(Locale.ROOT) == zoneName?.replace("_", " ")?.lowercase(Locale.ROOT) } ?: LeaderboardZone.Type.NONE
    }
}
