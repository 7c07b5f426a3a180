/*
 * Holds a position group's id, optional localized name and required name, and can be decoded,
 * parcelled and serialized inside Position.
 */
package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PositionGroup(
    val id: Int = 0,
    @Json(name = "localized_name")
    val localizedName: String? = null,
    val name: String
) : Serializable, Parcelable {
}
