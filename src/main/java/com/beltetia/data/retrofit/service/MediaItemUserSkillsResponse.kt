/*
 * Wraps a single MediaItem read from the JSON key "media_item", with a Moshi-generated adapter
 * plus Parcelable and Serializable support.
 */
package com.beltetia.data.retrofit.service

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.media.MediaItem
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MediaItemUserSkillsResponse(@Json(name = "media_item") val mediaItem: MediaItem) : Serializable, Parcelable
