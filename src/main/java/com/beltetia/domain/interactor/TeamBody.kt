/*
 * JSON and Parcelable body pairing a team slug with a team; without a team, one is built from the
 * slug, with null turned to an empty string.
 */
package com.beltetia.domain.interactor

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.team.Team

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TeamBody(
        @Json(name = "team_slug")
        val teamSlug: String?,
        @Json(name = "team")
        val team: Team = Team(teamSlug ?: "")
) : Parcelable
