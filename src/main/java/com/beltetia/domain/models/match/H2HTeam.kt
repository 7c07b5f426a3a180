/*
 * A team reference holding only a required slug, readable from JSON and parcelable.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true) data class H2HTeam(
    @Json(name = "slug")
    val slug: String
) : Parcelable
