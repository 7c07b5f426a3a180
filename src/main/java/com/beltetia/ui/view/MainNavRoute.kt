/*
 * Defines the closed set of destinations for the main navigation, with each route as a
 * serializable data class holding only plain arguments such as slugs, ids and flags. Every route
 * also carries an Origin that records where navigation started. Because the interface is sealed, a
 * when over MainNavRoute must cover every case, so adding a route forces each exhaustive handler
 * to account for it.
 */
package com.beltetia.ui.view

import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.play.ActivitiesSource
import com.beltetia.ui.view.players.PlayersSource
import com.beltetia.ui.view.teams.TeamsSource
import kotlinx.serialization.Serializable

@Serializable
sealed interface MainNavRoute : NavRoute {
    /**
     * Declared without a default on every route, so no route can be built without stating its
     * origin.
     */
    val source: Origin

    @Serializable
    data class You(
        override val source: Origin,
    ) : MainNavRoute

    /**
     * activityId defaults to null, so this route can be opened with no activity at all.
     */
    @Serializable
    data class TrainingInput(
        val activityId: String? = null,
        override val source: Origin,
    ) : MainNavRoute

    @Serializable
    data class TrainingDetail(
        val activityId: String,
        override val source: Origin,
    ) : MainNavRoute

    @Serializable
    data class Teams(
        val teamsType: TeamsSource,
        override val source: Origin,
    ) : MainNavRoute

    @Serializable
    data class Team(
        val teamSlug: String,
        override val source: Origin,
    ) : MainNavRoute

    /**
     * Every field except source is optional, so any mix of team, club and gender can be given,
     * including none.
     */
    @Serializable
    data class TeamConnection(
        val teamSlug: String? = null,
        val clubSlug: String? = null,
        val gender: Gender? = null,
        override val source: Origin,
    ) : MainNavRoute

    @Serializable
    data class TeamHistory(
        val userSlug: String,
        override val source: Origin,
    ) : MainNavRoute

    @Serializable
    data class StatsDetails(
        val userSlug: String,
        override val source: Origin,
    ) : MainNavRoute

    @Serializable
    data class SelectMatches(
        override val source: Origin,
    ) : MainNavRoute

    @Serializable
    data class Players(
        val playersType: PlayersSource,
        override val source: Origin,
    ) : MainNavRoute

    /**
     * showProfile is false unless the caller sets it.
     */
    @Serializable
    data class PlayerCard(
        val userSlug: String,
        val showProfile: Boolean = false,
        override val source: Origin
    ) : MainNavRoute

    @Serializable
    data class PartnerOfferDetail(
        val offerId: String,
        override val source: Origin,
    ) : MainNavRoute

    @Serializable
    data class PartnerOffers(
        override val source: Origin,
    ) : MainNavRoute

    @Serializable
    data class Opportunities(
        val userSlug: String,
        override val source: Origin,
    ) : MainNavRoute

    /**
     * didYouPlay is nullable rather than false by default, so "not given" stays distinct from an
     * explicit false.
     */
    @Serializable
    data class MatchInput(
        val matchSlug: String,
        val teamSlug: String,
        override val source: Origin,
        val didYouPlay: Boolean? = null,
    ) : MainNavRoute

    @Serializable
    data class MatchDetails(
        val matchSlug: String,
        override val source: Origin,
    ) : MainNavRoute

    @Serializable
    data class Matches(
        val activitiesType: ActivitiesSource,
        override val source: Origin,
    ) : MainNavRoute

    @Serializable
    data class League(
        val leagueId: String,
        override val source: Origin,
    ) : MainNavRoute

    @Serializable
    data class Club(
        val clubId: String,
        override val source: Origin,
    ) : MainNavRoute
}
