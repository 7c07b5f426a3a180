/*
 * Defines the closed set of serializable destinations for the team-connection flow, where each
 * data class carries the arguments its screen needs and Origin values are encoded through
 * OriginSerializer.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.OriginSerializer
import kotlinx.serialization.Serializable

@Serializable
sealed interface TeamConnectionRoute {

    @Serializable
    data class FindClub(
        val gender: Gender? = null,
    ) : TeamConnectionRoute

    /**
     * Only clubSlug and source are required; the nullable fields default to null, so they can be
     * left out when the route is built or decoded.
     */
    @Serializable
    data class FindTeam(
        val clubSlug: String,
        val inviteTeamSlug: String? = null,
        val gender: Gender? = null,
        @Serializable(with = OriginSerializer::class)
        val source: Origin,
    ) : TeamConnectionRoute

    /**
     * Every field here except source may be omitted.
     */
    @Serializable
    data class MissingClubTeam(
        val clubSlug: String? = null,
        val searchQuery: String? = null,
        val countryCode: String? = null,
        val gender: Gender? = null,
        @Serializable(with = OriginSerializer::class)
        val source: Origin,
    ) : TeamConnectionRoute
}
