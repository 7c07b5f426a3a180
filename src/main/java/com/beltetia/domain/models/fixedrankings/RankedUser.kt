/*
 * One ranking entry: rank, a count held as text, user and team, all nullable without defaults,
 * parcelable and read from JSON.
 */
package com.beltetia.domain.models.fixedrankings

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RankedUser(
    @Json(name = "rank") val rank: Int?,
    @Json(name = "count") val count: String?,
    @Json(name = "user") val user: User?,
    @Json(name = "team") val team: Team?
) : Parcelable {

}
