/*
 * A hashtag suggestion holding only its name, parsed by a generated Moshi adapter and passable as
 * Parcelable or Serializable.
 */
package com.beltetia.domain.models.media

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SuggestedHashtag(
    @Json(name = "name") val name: String
) : Serializable, Parcelable
