/*
 * Holds a hashtag's text and optional start and end positions, serializable by a generated Moshi
 * adapter and passable as a Parcelable.
 */
package com.beltetia.domain.models.social

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Hashtag(
        @Json(name = "text")
        val text: String,
        @Json(name = "start")
        val start: Int? = null,
        @Json(name = "end")
        val end: Int? = null) : Parcelable
