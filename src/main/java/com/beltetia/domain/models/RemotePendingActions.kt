/*
 * Parcelable model holding one integer count, mapped to the JSON key "count".
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RemotePendingActions(
  @Json(name = "count") val count: Int
) : Parcelable
