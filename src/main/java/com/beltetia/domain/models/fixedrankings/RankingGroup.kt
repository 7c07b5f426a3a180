/*
 * Parcelable ranking group: title and type text, a lock flag defaulting to false, a reveal time
 * and its ranked users, all nullable with defaults.
 */
package com.beltetia.domain.models.fixedrankings

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RankingGroup(
    @Json(name = "title_text") val titleText: String? = null,
    @Json(name = "type_text") val typeText: String? = null,
    @Json(name = "locked") val locked: Boolean? = false,
    @Json(name = "revealed_at") val revealedAt: Date? = null,
    @Json(name = "ranked_users") val rankedUsers: List<RankedUser>? = null
) : Parcelable
