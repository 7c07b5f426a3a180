/*
 * Serializable sealed hierarchy naming where a players list comes from: a team slug, a club id, or
 * a match slug with a players type.
 */
package com.beltetia.ui.view.players

import kotlinx.serialization.Serializable

@Serializable
sealed class PlayersSource {

    @Serializable
    data class Team(val teamSlug: String) : PlayersSource()

    @Serializable
    data class Club(val clubId: String) : PlayersSource()

    @Serializable
    data class Match(val matchSlug: String, val playersType: String) : PlayersSource() {

        /**
         * Known values for playersType; the constructor does not check that playersType is one of
         * them.
         */
        companion object {
            const val PLAYERS_TYPE_MI = "mi"
            const val PLAYERS_TYPE_ALL = "all"
        }
    }
}
