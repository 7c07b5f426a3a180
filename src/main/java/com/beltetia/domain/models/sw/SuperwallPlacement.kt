/*
 * Parcelable, mutable placement with a required name and an optional params map that defaults to
 * null, mapped from the JSON keys name and params.
 */
package com.beltetia.domain.models.sw

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
@JsonClass(generateAdapter = true)
data class SuperwallPlacement(
    @Json(name = "name")
    var name: String,
    @Json(name = "params")
    var params: Map<String, @RawValue Any>? = null
) : Parcelable
