/*
 * Holds a football match as the API sends it. Moshi builds it from JSON, and it can also be passed
 * as a Parcelable. Raw fields keep their wire names and nullability. Lazy properties wrap the
 * scores into TeamScore views, and getUserOpponentTeam picks the opponent from the overlapping
 * user-relative fields.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.SerializablePagedListResponse
import com.beltetia.lib.extension.then
import java.util.Date
import java.util.Locale
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter is nullable and defaults to null, so a response that omits a key
 * still parses and leaves that field null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Match(
    @Json(name = "id") val id: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "home_team") val homeTeam: Team? = null,
    @Json(name = "away_team") val awayTeam: Team? = null,
    @Json(name = "home_team_score") val _homeTeamScore: Int? = null,
    @Json(name = "away_team_score") val _awayTeamScore: Int? = null,
    @Json(name = "kickoff_at") val kickoffAt: Date? = null,
    @Json(name = "teams_view_by_user") val teamsViewByUser: TeamsViewByUser? = null,
    @Json(name = "opponent_team") val opponentTeam: Team? = null,
    @Json(name = "user_is_home") val userIsHome: Boolean? = null,
    @Json(name = "match_type") val matchType: NewMatch.Type? = null,
    @Json(name = "status") val status: NewMatch.Status? = null,
    @Json(name = "hide_time") val hideTime: Boolean? = null,
    @Json(name = "did_match_input") val didMatchInput: Boolean? = null,
    @Json(name = "users_team_participates") val usersTeamParticipates: Boolean? = null,
    @Json(name = "lineup_players") val lineupPlayers: List<User>? = null,
    @Json(name = "sideline_players") val sidelinePlayers: List<User>? = null,
    @Json(name = "substitute_lineup_players") val substituteLineupPlayers: List<User>? = null,
    @Json(name = "goals") val goals: List<GoalWithAssist>? = null,
    @Json(name = "activity_stream_posts") val activityStreamPosts: SerializablePagedListResponse<FeedPost>? = null,
    @Json(name = "previous_head_to_head_matches") val previousHeadToHeadMatches: List<H2HMatch>? = null,
    @Json(name = "home_match_input_users") val homeMatchInputUsers: List<User>? = null,
    @Json(name = "away_match_input_users") val awayMatchInputUsers: List<User>? = null,
    @Json(name = "user_match_input") val userMatchInput: UserMatchInput? = null,
) : Parcelable {

    /** The tabs of a match screen. */
    enum class Tab { DEFAULT, SUMMARY, TEAM, HIGHLIGHTS, PRE_MATCH, PLAYERS, PRE_MATCH_HIGHLIGHTS }

    /** The pages a match screen can open on; both team pages sit under the TEAM tab. */
    enum class Page {
        /**
         * trackingName is derived from these constant names, so renaming one changes what tracking
         * reports; for example, PRE_MATCH_HIGHLIGHTS becomes "Pre match highlights".
         */
        DEFAULT, SUMMARY, MY_TEAM, OPPONENT_TEAM, HIGHLIGHTS, PRE_MATCH, PLAYERS, PRE_MATCH_HIGHLIGHTS;

        /**
         * The name tracking reports for the page: MY_TEAM is reported as "My team".
         */
        val trackingName: String
            get() = name.lowercase(Locale.ROOT).replace('_', ' ').replaceFirstChar { it.uppercase(Locale.ROOT) }
    }

    // Built once, on first access. Parcelize writes only constructor properties, so a copy rebuilt
    // from a parcel builds this again. A missing home team gives an empty name and a null deep
    // link.
    val homeTeamScore: TeamScore by lazy {
        TeamScore(
            name = homeTeam?.name ?: "",
            clubLogo = homeLogo,
            deepLink = homeTeam?.deeplink,
            score = _homeTeamScore,
        )
    }

    // Mirrors homeTeamScore for the away side, with the same empty-name fallback.
    val awayTeamScore: TeamScore by lazy {
        TeamScore(
            name = awayTeam?.name ?: "",
            clubLogo = awayLogo,
            deepLink = awayTeam?.deeplink,
            score = _awayTeamScore,
        )
    }

    /**
     * The home team is returned only when the top-level flag says the user plays away; otherwise
     * the two opponent fallbacks are consulted.
     */
    fun getUserOpponentTeam(): Team? {
        // The first non-null candidate wins. A null team from the flag-based branches falls
        // through to the nested view's opponent, then to the top-level opponentTeam. For example,
        // with userIsHome null and teamsViewByUser null, the result is opponentTeam.
        return userIsHome.then(awayTeam)
            ?: (if (userIsHome == false) homeTeam else null)
            ?: teamsViewByUser?.opponentTeam
            ?: opponentTeam
    }

    // Unlike the outer fields, userIsHome here is a non-null Boolean with no default, so Moshi
    // rejects JSON that lacks it. getUserOpponentTeam reads only opponentTeam from this class.
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class TeamsViewByUser(
        @Json(name = "id") val id: String?,
        @Json(name = "user_is_home") val userIsHome: Boolean,
        @Json(name = "opponent_team") val opponentTeam: Team?
    ) : Parcelable
}
