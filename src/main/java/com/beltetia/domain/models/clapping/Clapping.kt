/*
 * Holds the clap totals for one slug, with each property mapped to a snake_case JSON key for Moshi
 * and made Parcelable for Android.
 */
package com.beltetia.domain.models.clapping

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Clapping(
    @Json(name = "slug")
    val slug: String,
    @Json(name = "claps_count")
    val clapCount: Int,
    @Json(name = "user_claps_count")
    val userClapsCount: Int,
    @Json(name = "user_clap_limit")
    val userClapLimit: Int
) : Parcelable
