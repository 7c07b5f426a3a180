/*
 * Models one leaderboard zone with its number, names, a paged list of ranked players and its
 * journey tasks. It also derives a Type category from the raw name. The Type constants carry JSON
 * names for rookie, amateur, dreamer and scout_zone. The type getter, however, compares against
 * the constant names, not those JSON names.
 */
package com.beltetia.domain.models.leaderboard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.moshi.FallbackEnum
import com.beltetia.domain.responses.PagedListResponse
import java.io.Serializable
import java.util.Locale
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LeaderboardZone(
    @Json(name = "number") val number: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "localized_name") val localizedName: String? = null,
    @Json(name = "rankings") val rankings: PagedListResponse<LeaderboardRankedPlayer>? = null,
    @Json(name = "tasks") val tasks: List<JourneyTask>? = null
) : Parcelable, Serializable {

    @FallbackEnum(name = "NONE")
    enum class Type {
        @Json(name = "rookie")
        ROOKIE,

        @Json(name = "amateur")
        AMATEUR,

        @Json(name = "dreamer")
        DREAMER,

        @Json(name = "scout_zone")
        SCOUT_ZONE,

        NONE
    }

    // Matches the zone name against the enum constants, ignoring case and underscores.
    val type: Type get() =
        Type.values().find {
            // The value is recomputed on each access. Example: name "Scout_Zone" becomes "scout
            // zone", which equals SCOUT_ZONE's form, while a null or unmatched name gives NONE.
            it.name.replace("_", " ").lowercase(Locale.ROOT) == name?.replace("_", " ")?.lowercase(Locale.ROOT)
        } ?: Type.NONE
}
