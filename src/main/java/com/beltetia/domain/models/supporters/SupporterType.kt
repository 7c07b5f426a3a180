/*
 * Holds an optional name and localized name that can be parcelled, serialized, or converted to
 * JSON.
 */
package com.beltetia.domain.models.supporters

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class SupporterType(
    @Json(name = "name") val name: String?,
    @Json(name = "localized_name") val localizedName: String?
) : Parcelable, Serializable
