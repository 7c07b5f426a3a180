/*
 * Pairs one age group with its list of teams, read from JSON by Moshi and passed between Android
 * components as a Parcelable.
 */
package com.beltetia.domain.models.team

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.staticdata.AgeGroup
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GroupOfTeams(
        @Json(name = "agegroup") val agegroup: AgeGroup,
        @Json(name = "teams") val teams: List<Team>
) : Parcelable
