/*
 * Carries a verification result: three flags that default to false when their keys are absent, and
 * a team that must always be present.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.team.Team

@JsonClass(generateAdapter = true)
data class VerifyCoachCAPTCHASSelectionResponse(
        @Json(name = "verified") var verified: Boolean = false,
        @Json(name = "player_verified") var playerVerified: Boolean = false,
        @Json(name = "match_verified") var matchVerified: Boolean = false,
        @Json(name = "team") var team: Team
)
