/*
 * Holds an optional title and subtitle that can be read from JSON and passed through an Android
 * Parcel or Java serialization.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class TitleAndSubtitle(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "subtitle")
    val subtitle: String? = null
) : Serializable, Parcelable
