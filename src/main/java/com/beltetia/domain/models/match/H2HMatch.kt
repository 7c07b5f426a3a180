/*
 * Describes a head-to-head match keyed by slug. Only slug must appear in the JSON, while teams,
 * scores and kickoff time default to null when absent.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class H2HMatch(
  @Json(name = "slug") val slug: String,
  @Json(name = "home_team") val homeTeam: H2HTeam? = null,
  @Json(name = "away_team") val awayTeam: H2HTeam? = null,
  @Json(name = "home_team_score") val homeTeamScore: Int? = null,
  @Json(name = "away_team_score") val awayTeamScore: Int? = null,
  @Json(name = "kickoff_at") val kickoffAt: Date? = null
) : Parcelable
