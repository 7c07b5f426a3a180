/*
 * Serializable sealed choice of where activities come from: a team by slug, a league by id, or
 * Play.
 */
package com.beltetia.ui.view.play

import kotlinx.serialization.Serializable

@Serializable
sealed class ActivitiesSource {
    @Serializable
    data class Team(val teamSlug: String) : ActivitiesSource()

    @Serializable
    data class League(val leagueId: String) : ActivitiesSource()

    @Serializable
    data object Play : ActivitiesSource() {
        override fun toString(): String = "Play"
    }
}
