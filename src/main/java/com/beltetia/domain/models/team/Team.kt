/*
 * Holds one team as read from JSON by a generated Moshi adapter, and lets it be passed as a
 * Parcelable or Serializable. Fields with a leading underscore keep the raw server value, and
 * public getters fall back to the nested club or league when that value is missing. Equality and
 * hashing cover a chosen set of identity and status values. getDeeplink turns the team into a
 * navigation target, using the server's link string when it works and otherwise building one from
 * the slug.
 */
package com.beltetia.domain.models.team

import android.os.Bundle
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.MatchForm
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.SlugIdentifiable
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.SerializablePagedListResponse
import com.beltetia.domain.utils.annotations.ExcludeWrite
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.io.Serializable
import java.util.Date

/**
 * When an argument is left out, each underscore default is taken from an earlier parameter:
 * _displayName from name, _clubName from club?.name, and _leagueName and _leagueSlug from league.
 * Passing club alone therefore also fills _clubName.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Team(
    @Json(name = "slug") override val slug: String = "",
    @Json(name = "id") val id: String? = null,
    @ExcludeWrite @Json(name = "name") val name: String? = null,
    @ExcludeWrite @Json(name = "display_name") val _displayName: String? = name,
    @ExcludeWrite @Json(name = "club") var club: Club? = null,
    @ExcludeWrite @Json(name = "club_name") val _clubName: String? = club?.name,
    @ExcludeWrite @Json(name = "league") var league: League? = null,
    @ExcludeWrite @Json(name = "league_name") val _leagueName: String? = league?.name,
    @ExcludeWrite @Json(name = "league_slug") val _leagueSlug: String? = league?.slug,
    @Json(name = "current_user_on_team") val currentUserOnTeam: Boolean = false,
    @Json(name = "is_active") val isActive: Boolean = false,
    @Json(name = "is_crowdsourced") val isCrowdsourced: Boolean = false,
    @Json(name = "is_primary") var isPrimary: Boolean = false,
    @Json(name = "require_permission_to_join") val requirePermissionToJoin: Boolean = false,
    @Json(name = "number_of_coaches") val numberOfCoaches: Int = 0,
    @Json(name = "number_of_days_since_latest_user_sign_up") val numberOfDaysSinceLatestUserSignUp: Int = 0,
    @ExcludeWrite @Json(name = "players_count") val _playersCount: Int? = null,
    @Json(name = "total_players") val _totalPlayers: Int? = null,
    @Json(name = "players") val players: SerializablePagedListResponse<User>? = null,
    @Json(name = "users") val users: List<User>? = null,
    @Json(name = "deep_link") val deeplink: String? = null,
    @Json(name = "matches") val matches: List<Match>? = null,
    @Json(name = "fake_users") val fakeUsers: List<User>? = null,
    @Json(name = "next_opponent_team") val nextOpponentTeam: Team? = null
) : SlugIdentifiable, Identifiable, Parcelable, Serializable, Deeplinkable {

    // The properties in the class body are marked @IgnoredOnParcel, so they are not written to the
    // parcel and come back at their defaults after unparceling. They also take no part in equals,
    // hashCode or toString.
    @Json(name = "season_start_date")
    @IgnoredOnParcel
    var seasonStartDate: Date? = null

    @Json(name = "season_end_date")
    @IgnoredOnParcel
    var seasonEndDate: Date? = null

    @Json(name = "has_played_matches")
    @IgnoredOnParcel
    var hasPlayedMatches: Boolean? = null

    // @Transient keeps nextMatch out of Java serialization, so a Team copied through
    // Bundle.putSerializable loses it.
    @Json(name = "next_match")
    @IgnoredOnParcel
    @Transient
    var nextMatch: Match? = null

    @Json(name = "activity_stream_posts")
    @IgnoredOnParcel
    var activityStreamPosts: SerializablePagedListResponse<FeedPost>? = null

    @Json(name = "league_rank")
    @IgnoredOnParcel
    var leagueRank: Int? = null

    @Json(name = "form_guide")
    @IgnoredOnParcel
    @Transient
    var formGuide: List<MatchForm>? = null

    // These two are fixed once in init, while clubName is recomputed on every read. Assigning a
    // new league later leaves leagueName and leagueSlug on the old values.
    val leagueName: String?
    val leagueSlug: String?

    init {
        leagueName = _leagueName ?: league?.name
        leagueSlug = _leagueSlug ?: league?.slug
    }

    // The comparison uses derived getters such as displayName, clubName and playersCount, not the
    // raw fields. A team with _totalPlayers = 5 therefore equals one with _playersCount = 5 when
    // all else matches. id, the lists, deeplink and the body properties are not compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Team

        if (slug != other.slug) return false
        if (name != other.name) return false
        if (displayName != other.displayName) return false
        if (club != other.club) return false
        if (clubName != other.clubName) return false
        if (league != other.league) return false
        if (leagueName != other.leagueName) return false
        if (leagueSlug != other.leagueSlug) return false
        if (currentUserOnTeam != other.currentUserOnTeam) return false
        if (isActive != other.isActive) return false
        if (isCrowdsourced != other.isCrowdsourced) return false
        if (isPrimary != other.isPrimary) return false
        if (requirePermissionToJoin != other.requirePermissionToJoin) return false
        if (numberOfCoaches != other.numberOfCoaches) return false
        if (numberOfDaysSinceLatestUserSignUp != other.numberOfDaysSinceLatestUserSignUp) return false
        if (playersCount != other.playersCount) return false

        return true
    }

    // hashCode hashes the same values that equals compares, so two equal teams always get the same
    // hash.
    override fun hashCode(): Int {
        return listOf(slug, name, displayName, club, clubName, league, leagueName, leagueSlug, currentUserOnTeam, isActive, isCrowdsourced, isPrimary, requirePermissionToJoin, numberOfCoaches, numberOfDaysSinceLatestUserSignUp, playersCount).hashCode()
    }

    // The result is "A, B" for club A and league B, "A" with only a club, "B" with only a league,
    // and "" with neither.
    fun getClubAndLeagueText(): String {
        return buildString {
            clubName?. let {
                append(it)
                if (leagueName != null) {
                    append(", ")
                }
            }
            leagueName?.let { append(it) }
        }
    }

    override fun toString(): String {
        return "Team(slug=$slug, id=$id, name=$name, _displayName=$_displayName, club=$club, _clubName=$_clubName, league=$league, _leagueName=$_leagueName, _leagueSlug=$_leagueSlug, currentUserOnTeam=$currentUserOnTeam, isActive=$isActive, isCrowdsourced=$isCrowdsourced, isPrimary=$isPrimary, requirePermissionToJoin=$requirePermissionToJoin, numberOfCoaches=$numberOfCoaches, numberOfDaysSinceLatestUserSignUp=$numberOfDaysSinceLatestUserSignUp, _playersCount=$_playersCount, _totalPlayers=$_totalPlayers, players=$players, users=$users, deeplink=$deeplink, matches=$matches, fakeUsers=$fakeUsers, nextOpponentTeam=$nextOpponentTeam)"
    }

    // The server link is returned only when setDeeplinkSource gives a non-null Deeplink. Otherwise
    // the method falls through and builds a link from the slug.
    override fun getDeeplink(source: Origin): Deeplink? {
        deeplink?.also {
            Deeplink(it).setDeeplinkSource(source)?.let {
                return it
            }
        }

        var deeplinkSlug: String? = slug

        // A blank slug, including the default "", leaves nothing to build from, so the method
        // returns null.
        if (slug.isBlank()) {
            deeplinkSlug = null
        }

        return deeplinkSlug?.let { slug ->

            val args = Bundle().apply {
                // The whole team goes into the extras in serialized form, so the receiver gets a
                // copy without the @Transient fields.
                putSerializable("team", this@Team)
                putString("league_slug", leagueSlug)
                putString("region_id", league?.region?.id)
            }

            Deeplink.Builder()
                .setType(DeeplinkType.TEAM)
                .setSlug(slug)
                .setExtras(args)
                .setSource(source)
                .create()
        }
    }

    val clubName: String?
        get() = _clubName ?: club?.name

    // For example, if the server sent no display_name, name = null and club_name = "FC", the
    // result is "FC".
    val displayName: String?
        get() = _displayName ?: name ?: clubName

    // When id is null, the slug stands in for it.
    override val idAsString: String
        get() = id ?: slug

    val logoUrl: String?
        get() = club?.logoUrl

    // _totalPlayers wins over _playersCount. With total_players missing and players_count = 12,
    // the result is 12, and with both missing it is 0.
    val playersCount: Int
        get() = _totalPlayers ?: _playersCount ?: 0

    val regionId: String?
        get() = league?.regionId
}
