/*
 * Serializable sealed choice of where a teams list comes from: a club by id or a league by id.
 */
package com.beltetia.ui.view.teams

import kotlinx.serialization.Serializable

@Serializable
sealed class TeamsSource {

    @Serializable
    data class Club(val clubId: String) : TeamsSource()

    @Serializable
    data class League(val leagueId: String) : TeamsSource()
}
