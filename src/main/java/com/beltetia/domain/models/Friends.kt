/*
 * Serializable model of a friend count and an optional list of profile picture URLs, readable from
 * JSON and passable between Android components.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Parcelize
class Friends(
    @Json(name = "count") var count: Int = 0,
    @Json(name = "profile_picture_urls") var profilePictureUrls: List<String>? = null
) : Parcelable, Serializable
