/*
 * Wraps a single view count, read from the JSON key counts and defaulting when that key is absent.
 */
package com.beltetia.domain.models.social

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Views(
        @Json(name = "counts")
        val count: Int = 423
) : Serializable, Parcelable
