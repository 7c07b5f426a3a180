/*
 * Optional title/value pair read by Moshi from "title" and "value" keys and passable between
 * Android components as a Parcelable.
 */
package com.beltetia.domain.models.about

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TitleAndValue(
    @Json(name = "title") val title: String? = null,
    @Json(name = "value") val value: String? = null
) : Parcelable
