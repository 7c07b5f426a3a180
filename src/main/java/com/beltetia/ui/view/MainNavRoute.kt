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
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.toRoute
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.utils.extensions.sourceOrDeeplink
import com.beltetia.ui.view.onboarding.OnboardingRoute
import kotlin.reflect.typeOf
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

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

val ActivitiesSourceNavType = jsonNavType<ActivitiesSource>()
val PlayersSourceNavType = jsonNavType<PlayersSource>()
val TeamsSourceNavType = jsonNavType<TeamsSource>()
val OriginNavType = jsonNavType<Origin>()


internal val customTypeMap = mapOf(
    typeOf<Origin>() to OriginNavType,
    typeOf<ActivitiesSource>() to ActivitiesSourceNavType,
    typeOf<PlayersSource>() to PlayersSourceNavType,
    typeOf<TeamsSource>() to TeamsSourceNavType
)

val NavRoute.viewOrigin: ViewOrigin
    get() = when (this) {
        is MainNavRoute.Club -> ViewOrigin.CLUB
        is MainNavRoute.League -> ViewOrigin.LEAGUE
        is MainNavRoute.MatchDetails -> ViewOrigin.MATCH
        is MainNavRoute.Matches -> when (activitiesType) {
            is ActivitiesSource.League -> ViewOrigin.LEAGUE_MATCHES
            ActivitiesSource.Play -> ViewOrigin.PLAY
            is ActivitiesSource.Team -> ViewOrigin.TEAM_MATCHES
        }
        is MainNavRoute.Opportunities -> ViewOrigin.OPPORTUNITIES
        is MainNavRoute.PlayerCard -> ViewOrigin.PLAYER_CARD
        is MainNavRoute.Players -> when (playersType) {
            is PlayersSource.Club -> ViewOrigin.CLUB_PLAYERS
            is PlayersSource.Match -> ViewOrigin.MATCH_PLAYERS
            is PlayersSource.Team -> ViewOrigin.TEAM_PLAYERS
        }
        is MainNavRoute.StatsDetails -> ViewOrigin.STATS
        is MainNavRoute.Team -> ViewOrigin.TEAM
        is MainNavRoute.TeamHistory -> ViewOrigin.TEAM_HISTORY
        is MainNavRoute.Teams -> when (teamsType) {
            is TeamsSource.Club -> ViewOrigin.CLUB_TEAMS
            is TeamsSource.League -> ViewOrigin.LEAGUE_TEAMS
        }
        is MainNavRoute.You -> ViewOrigin.YOU
        is MainNavRoute.MatchInput -> ViewOrigin.MATCH_INPUT
        is MainNavRoute.TeamConnection -> ViewOrigin.TEAM
        is MainNavRoute.PartnerOffers -> ViewOrigin.PARTNER_OFFERS
        is MainNavRoute.PartnerOfferDetail -> ViewOrigin.PARTNER_OFFER_DETAIL
        is MainNavRoute.TrainingInput -> ViewOrigin.TRAINING_INPUT
        is MainNavRoute.TrainingDetail -> ViewOrigin.TRAINING_DETAIL
        is MainNavRoute.SelectMatches -> ViewOrigin.PLAY
        is OnboardingRoute -> ViewOrigin.ONBOARDING
        else -> error("Unknown route: $this")
    }

inline fun <reified T : NavRoute> NavBackStackEntry.viewOrigin(): ViewOrigin {
    return toRoute<T>().viewOrigin
}

// NavType that stores its values as JSON strings
internal inline fun <reified T : Any> jsonNavType() = object : NavType<T>(false) {
    override fun get(
        bundle: Bundle,
        key: String
    ): T? {
        return bundle.getString(key)?.let { Json.decodeFromString<T?>(it) }
    }

    override fun parseValue(value: String): T {
        return Json.decodeFromString(Uri.decode(value))
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: T
    ) {
        bundle.putString(key, Json.encodeToString(value))
    }

    override fun serializeAsValue(value: T): String {
        return Uri.encode(Json.encodeToString(value))
    }
}

fun parseDeepLinkRoute(path: String, extras: Bundle): MainNavRoute {
    val segments = path.trimStart('/').split('/')
    val origin = extras.sourceOrDeeplink()
    when {
        segments[0] == "me" && segments.getOrNull(1) == "select_team" ->
            return MainNavRoute.TeamConnection(source = origin)

        segments[0] == "partner_channel_offers" -> {
            segments.getOrNull(1)?.let {
                return MainNavRoute.PartnerOfferDetail(offerId = it, source = origin)
            }
            return MainNavRoute.PartnerOffers(source = origin)
        }
    }
    val id = segments.getOrNull(1) ?: error("Unknown deep link path: $path")
    val subType = segments.getOrNull(2)
    return when (segments[0]) {
        "clubs" -> when (subType) {
            "teams" -> MainNavRoute.Teams(TeamsSource.Club(id), source = origin)
            "players" -> MainNavRoute.Players(PlayersSource.Club(id), source = origin)
            "join" -> MainNavRoute.TeamConnection(clubSlug = id, source = origin)

            else -> MainNavRoute.Club(id, source = origin)
        }

        "leagues" -> if (subType == "teams") MainNavRoute.Teams(TeamsSource.League(id), source = origin)
        else if (subType == "matches") MainNavRoute.Matches(ActivitiesSource.League(id), source = origin)
        else MainNavRoute.League(id, source = origin)

        "matches" -> if (subType == "players" && segments.size > 3) MainNavRoute.Players(PlayersSource.Match(id, segments[3]), source = origin)
        else MainNavRoute.MatchDetails(id, source = origin)

        "teams" -> when (subType) {
            "players" -> MainNavRoute.Players(PlayersSource.Team(id), source = origin)
            "matches" -> MainNavRoute.Matches(ActivitiesSource.Team(id), source = origin)
            "preview" -> MainNavRoute.TeamConnection(teamSlug = id, source = origin)

            else -> MainNavRoute.Team(id, source = origin)
        }

        "users" -> when (subType) {
            "card" -> MainNavRoute.PlayerCard(id, source = origin)
            else -> error("Unknown deep link path: $path")
        }

        else -> error("Unknown deep link path: $path")
    }
}
