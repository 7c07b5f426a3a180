/*
 * Ties a goal's required id to an optional scorer, assister and team, which default to null. Moshi
 * builds its JSON adapter from the @Json names.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GoalWithAssist(
  @Json(name = "id") val id: String,
  @Json(name = "scorer") val scorer: User? = null,
  @Json(name = "assister") val assister: User? = null,
  @Json(name = "team") val team: Team? = null
) : Parcelable
