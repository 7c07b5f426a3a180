/*
 * Parcelable model for a partner's kind, held as an optional type that Moshi maps from JSON.
 */
package com.beltetia.domain.models.partner

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Partner(
        @Json(name = "type") val type: Type? = null
) : Parcelable {
    enum class Type {
        @Json(name = "brand") BRAND,
        @Json(name = "club") CLUB,
        @Json(name = "original") ORIGINAL,
        @Json(name = "core") CORE
    }
}
