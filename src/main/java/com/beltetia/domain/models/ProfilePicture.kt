/*
 * Holds one nullable picture string read from the JSON key profile_picture, and can travel in
 * Android parcels or Java serialization.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class ProfilePicture(@Json(name = "profile_picture")
                          val profilePicture: String?): Serializable, Parcelable {
}
