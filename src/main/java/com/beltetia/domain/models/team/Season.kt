/*
 * Describes one season with its names, start and end dates, a current flag and its teams; every
 * property is nullable and has a default, so a JSON object missing any key still decodes.
 */
package com.beltetia.domain.models.team

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.io.Serializable
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class Season(
        @Json(name = "name") val name: String? = null,
        @Json(name = "localized_name") val localizedName: String? = null,
        @Json(name = "start") val start: Date? = null,
        @Json(name = "end") val end: Date? = null,
        @Json(name = "current") val isCurrent: Boolean? = false,
        @Json(name = "teams") var teams: List<Team>? = null
) : Parcelable, Serializable {

}
