/*
 * Models the outcome of joining a team: team details with join flags and counts, a failed
 * verification, or no result.
 */
package com.beltetia.domain.models.team

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

sealed class JoinResult : Parcelable {
    /**
     * Only this case gets a generated Moshi adapter, so every field except team falls back to its
     * default when absent from the JSON.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Team(
        @Json(name = "team") var team: com.beltetia.domain.models.team.Team,
        @Json(name = "as_coach") var asCoach: Boolean = false,
        @Json(name = "number_of_invitable_teammates") val numberOfInvitableTeammates: Int = 0,
        @Json(name = "previous_matches_count") val previousMatchesCount: Int = 0,
        @Json(name = "previous_match_slug") val previousMatchSlug: String? = null,
        @Json(name = "requested_to_join_team") val requestedToJoinTeam: Boolean = false,
        @Json(name = "request_noted") val requestNoted: Boolean = false
    ) : JoinResult()

    /**
     * Only Team carries data; these two singletons have none.
     */
    @Parcelize
    object VerificationFailed : JoinResult()
    @Parcelize
    object None : JoinResult()
}
