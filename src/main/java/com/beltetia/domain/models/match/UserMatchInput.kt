/*
 * Holds a player's own optional match input: goals, assists, minutes played, physical effort,
 * position, reflection and a sideline reason. Each value defaults to null when it is absent from
 * the JSON or left unset.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UserMatchInput(
    @Json(name = "goals")
    val goals: Int? = null,

    @Json(name = "assists")
    val assists: Int? = null,

    @Json(name = "minutes_played")
    val minutesPlayed: Int? = null,

    @Json(name = "physical_effort")
    val physicalEffort: PhysicalEffort? = null,

    @Json(name = "position")
    val position: MatchPosition? = null,

    @Json(name = "reflection")
    val reflection: UserMatchReflection? = null,

    @Json(name = "sideline_player_reason")
    val sidelinePlayerReason: String? = null,
) : Parcelable
