/*
 * Holds a supporter type parsed by a Moshi-generated adapter, and can be passed between Android
 * components.
 */
package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * The JSON keys tracking_name and localized_question fill name and localizedName.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SupporterType(
    @Json(name = "id")
    val id: Int,
    @Json(name = "tracking_name")
    val name: String,
    @Json(name = "localized_question")
    val localizedName: String
) : Serializable, Parcelable
