/*
 * Impression record. The timestamp has no default, so every Kotlin call must pass it, though it
 * may be null.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class ImpressionTracking(
    @Json(name = "type")
    val type: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "timestamp")
    val timestamp: String?,
    @Json(name = "source")
    val source: String? = null
) : Serializable, Parcelable
