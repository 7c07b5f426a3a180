/*
 * Parcelable record of a shield option, mapped to JSON through the @Json key names that
 * ShieldTypeJsonAdapter uses; selected is its only var, so it alone can change after the object is
 * built.
 */
package com.beltetia.domain.models.shield

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShieldType(
        @Json(name = "name") val name: String,
        @Json(name = "tracking_name") val trackingName: String,
        @Json(name = "id") val id: String,
        @Json(name = "type") val type: PlayerShield.Type,
        @Json(name = "enabled") val enabled: Boolean,
        @Json(name = "selected") var selected: Boolean,
        @Json(name = "image_url") val imageUrl: String?,
        @Json(name = "picker_image_url") val pickerImageUrl: String?
) : Parcelable
