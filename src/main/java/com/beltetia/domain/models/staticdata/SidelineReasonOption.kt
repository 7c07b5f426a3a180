/*
 * Holds one sideline reason choice: a numeric id, a tracking name and a localized question, all
 * required and non-null, passable through JSON, Parcel or Java serialization.
 */
package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SidelineReasonOption(
    @Json(name = "id") val id: Long,
    @Json(name = "tracking_name") val trackingName: String,
    @Json(name = "localized_question") val localizedQuestion: String
): Parcelable, Serializable
