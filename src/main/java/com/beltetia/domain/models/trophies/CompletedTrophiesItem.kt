/*
 * Holds a nullable team together with its nullable list of trophies, read from the JSON keys
 * "team" and "trophies" and passed between Android components as a Parcelable.
 */
package com.beltetia.domain.models.trophies

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.team.Team

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CompletedTrophiesItem(
    @Json(name = "team") val team: Team?,
    @Json(name = "trophies") val trophies: List<Trophy>?
) : Parcelable
