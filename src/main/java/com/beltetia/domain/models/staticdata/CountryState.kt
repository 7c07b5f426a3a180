/*
 * Describes one state of a country by id, name and availability; all three are required, and the
 * type supports Moshi and parcelling.
 */
package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CountryState
(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "available") val available: Boolean
) : Parcelable, Serializable
