/*
 * Holds an optional property name and value pair read from the JSON keys property and value. It is
 * parcelable on Android, and both fields default to null.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class PropertyListValue(@Json(name = "property")
                        val property: String? = null,
                        @Json(name = "value")
                        val value: String? = null): Parcelable
