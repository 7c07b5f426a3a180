/*
 * Holds one optional text field, mapped to the JSON key "text" through Moshi and made Parcelable
 * for Android.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserMatchReflection(

    @Json(name = "text")
    val text: String? = null,
): Parcelable
