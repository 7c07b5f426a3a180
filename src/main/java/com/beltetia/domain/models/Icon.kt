/*
 * Optional URL and kind of an icon, each defaulting to null when absent. Type maps the listed JSON
 * strings to constants. The class can be serialized or parcelled between Android components.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class Icon(
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "type")
    val type: Type? = null
) : Serializable, Parcelable {

    enum class Type {
        @Json(name = "user") USER,
        @Json(name = "partner_channel") PARTNER_CHANNEL,
        @Json(name = "beltetia") BELTETIA,
        @Json(name = "club") CLUB
    }
}
