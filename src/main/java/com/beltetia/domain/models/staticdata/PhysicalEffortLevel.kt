/*
 * Immutable, Parcelable value for one effort level: an integer rank and two display labels, read
 * from the JSON keys rank, primary_label and secondary_label.
 */
package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PhysicalEffortLevel(
    @Json(name = "rank") val rank: Int,
    @Json(name = "primary_label") val primaryLabel: String,
    @Json(name = "secondary_label") val secondaryLabel: String
) : Parcelable
