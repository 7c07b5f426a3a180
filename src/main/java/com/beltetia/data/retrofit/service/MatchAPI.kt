/*
 * Declares the Retrofit service for match endpoints and the Moshi body classes they send and
 * receive. Each method returns an RxJava Single with the parsed reply, or a Completable that only
 * signals success or failure, so nothing goes out until a caller subscribes. Matches and teams are
 * addressed by slugs placed in the URL path. Paths that start with "/" resolve from the host root,
 * while the others resolve against the base URL's path. VoteParameters and MatchResultBody build
 * their nested JSON in their constructors, so callers pass only slugs and scores; the coach
 * selection calls send form fields instead of JSON.
 */
package com.beltetia.data.retrofit.service

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.retrofit.annotations.Mockable
import com.beltetia.domain.models.PlayerListFeedback
import com.beltetia.domain.models.ProfilePicture
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.coach.playerselection.RemotePlayerSelection
import com.beltetia.domain.models.coach.PlayerFeedback
import com.beltetia.domain.models.coach.TeamFeedback
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.domain.models.moshi.SerializeNulls
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.vote.MotMVotingOverview
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.android.parcel.Parcelize
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.io.Serializable
import kotlin.jvm.JvmField
import com.beltetia.domain.models.activity.Rating

interface MatchAPI {

    @Mockable
    @GET("matches/{match_slug}/teams/{team_slug}/match_output")
    fun getMatchOutput(@Path("match_slug") matchSlug: String?,
                       @Path("team_slug") teamSlug: String?): Single<MatchOutputMoshi>

    @GET("matches/{match_slug}/post_cards")
    fun getMatchPostCards(
        @Path("match_slug") matchSlug: String?
    ): Single<List<PostCard>>

    /**
     * Bodyless PATCH keyed only by the match slug.
     */
    @PATCH("matches/{slug}/sideline_me")
    fun putSidelineMatch(
        @Path("slug") matchSlug: String?
    ): Completable

    /**
     * Returns the card list for one team's view of a match.
     */
    @GET("matches/{match_slug}/teams/{team_slug}/cards")
    fun getMatchDetailsCards(
        @Path("match_slug") matchSlugIdentifier: String?,
        @Path("team_slug") teamSlugIdentifier: String?
    ): Single<List<ElementCard>>

    @GET("matches/{match_slug}/teams/{team_slug}")
    fun getNewMatch(
        @Path("match_slug") matchSlugIdentifier: String?,
        @Path("team_slug") teamSlugIdentifier: String?
    ): Single<NewMatch>

    /**
     * Takes no slug, and its leading slash makes it skip any path segment of the base URL.
     */
    @GET("/me/matches_overlay/post_cards")
    fun getMatchesOverlayPostCards(): Single<List<PostCard>>

    /* ---------------------------------------------------------------------------------------------
     *
     *  MAN OF THE MATCH
     *
     * ---------------------------------------------------------------------------------------------
     */

    @GET("matches/{match_slug}/teams/{team_slug}/motm_voting")
    fun getMotMOverview(
        @Path("match_slug") matchSlug: String?,
        @Path("team_slug") teamSlug: String?
    ): Single<MotMVotingOverview>

    /**
     * Keyed by match slug alone, unlike getMotMOverview, which also needs the team slug.
     */
    @GET("matches/{slug}/motm_voting/candidates")
    fun getMotMCandidates(@Path("slug") slug: String?): Single<VotingResponse>

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class VotingResponse(
        @Json(name = "candidates") @JvmField var candidates: MutableList<com.beltetia.domain.models.user.User>? = null,
        @Json(name = "users_voted") @JvmField var usersVoted: MutableList<ProfilePicture>? = null
    ) : Parcelable

    /**
     * The body carries the ranked votes built by VoteParameters.
     */
    @POST("matches/{slug}/motm_voting/vote")
    fun postMotMVotes(
        @Path("slug") slug: String?,
        @Body parameters: VoteParameters?
    ): Single<VoteResult>

    /**
     * hadPendingVotes stays null when the reply omits the key, so callers must treat null apart
     * from false.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class VoteResult(
        @Json(name = "had_pending_votes") @JvmField var hadPendingVotes: Boolean? = null
    ) : Parcelable

    /**
     * Turns up to three ranked picks into weighted votes: first counts 3, second 2, third 1, and a
     * null pick is skipped. For example, slugFirst "a", slugSecond null and slugThird "c" yield
     * votes [("a",3), ("c",1)]. The slug fields are sent too, next to the votes list.
     */
    @JsonClass(generateAdapter = true)
    class VoteParameters(
        @Json(name = "slug_first") var slugFirst: String? = null,
        @Json(name = "slug_second") var slugSecond: String? = null,
        @Json(name = "slug_third") var slugThird: String? = null,
        @Json(name = "votes") val votes: MutableList<Vote> = mutableListOf()
    ) {
        /**
         * Runs after the properties are set, appending to votes in rank order. If a caller passes
         * its own list, that list is appended to in place. The default creates a new list for each
         * instance.
         */
        init {
            slugFirst?.let {
                votes.add(Vote(it, 3))
            }
            slugSecond?.let {
                votes.add(Vote(it, 2))
            }
            slugThird?.let {
                votes.add(Vote(it, 1))
            }
        }

        /**
         * count is the weight given by rank, 3, 2 or 1.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Vote(
            @Json(name = "user_slug") val userSlug: String,
            @Json(name = "count") val count: Int
        ) : Parcelable
    }

    /* ---------------------------------------------------------------------------------------------
     *
     *  PLAYER FEEDBACK
     *
     * ---------------------------------------------------------------------------------------------
     */

    @GET("/matches/{match_slug}/teams/{team_slug}/feedback/users/{user_slug}")
    fun getPlayerFeedback(
        @Path("match_slug") matchSlug: String?,
        @Path("team_slug") teamSlug: String?,
        @Path("user_slug") userSlug: String?
    ): Single<PlayerFeedback>

    /**
     * Deletes one player's feedback, keyed by the same three slugs that getPlayerFeedback reads.
     */
    @DELETE("/matches/{match_slug}/teams/{team_slug}/feedback/users/{user_slug}")
    fun deletePlayerFeedback(
        @Path("match_slug") matchSlug: String?,
        @Path("team_slug") teamSlug: String?,
        @Path("user_slug") userSlug: String?
    ): Completable

    @GET("/matches/{match_slug}/teams/{team_slug}/feedback/users")
    fun getPlayerListFeedback(
        @Path("match_slug") matchSlug: String?,
        @Path("team_slug") teamSlug: String?
    ): Single<PlayerListFeedback>

    /**
     * Unlike patchPlayerFeedback, the user slug goes in the query string rather than the path, and
     * the path ends in a slash.
     */
    @POST("/matches/{match_slug}/teams/{team_slug}/feedback/users/")
    fun postPlayerFeedback(
        @Path("match_slug") matchSlug: String?,
        @Path("team_slug") teamSlug: String?,
        @Query("user_slug") userSlug: String?,
        @Body teamFeedback: PlayerFeedback?
    ): Single<PlayerFeedback>

    /**
     * Updates existing feedback, keyed by the user slug in the path.
     */
    @PATCH("/matches/{match_slug}/teams/{team_slug}/feedback/users/{user_slug}")
    fun patchPlayerFeedback(
        @Path("match_slug") matchSlug: String?,
        @Path("team_slug") teamSlug: String?,
        @Path("user_slug") userSlug: String?,
        @Body teamFeedback: PlayerFeedback?
    ): Single<PlayerFeedback>

    /* ---------------------------------------------------------------------------------------------
     *
     *  TEAM FEEDBACK
     *
     * ---------------------------------------------------------------------------------------------
     */

    @GET("/matches/{match_slug}/teams/{team_slug}/feedback/team")
    fun getTeamFeedback(
        @Path("match_slug") matchSlug: String?,
        @Path("team_slug") teamSlug: String?
    ): Single<TeamFeedback>

    /**
     * POST creates the team feedback and PATCH below changes it. Both send the same TeamFeedback
     * body to the same path.
     */
    @POST("/matches/{match_slug}/teams/{team_slug}/feedback/team")
    fun postTeamFeedback(
        @Path("match_slug") matchSlug: String?,
        @Path("team_slug") teamSlug: String?,
        @Body teamFeedback: TeamFeedback?
    ): Single<TeamFeedback?>

    @PATCH("/matches/{match_slug}/teams/{team_slug}/feedback/team")
    fun patchTeamFeedback(
        @Path("match_slug") matchSlug: String?,
        @Path("team_slug") teamSlug: String?,
        @Body teamFeedback: TeamFeedback?
    ): Single<TeamFeedback?>

    /* ---------------------------------------------------------------------------------------------
    *
    *  COACH SELECTION
    *
    * ---------------------------------------------------------------------------------------------
    */

    @GET("/matches/{match_slug}/teams/{team_slug}/coach_player_list")
    fun getCoachPlayerSelection(
        @Path("match_slug") matchSlug: String?,
        @Path("team_slug") teamSlug: String?,
        @Query("coach_player_list_type") coachPlayerListType: String?
    ): Single<RemotePlayerSelection>

    /**
     * Form-encoded: each element of a list becomes its own repeated field, such as
     * user_slugs[]=a&user_slugs[]=b, and Retrofit drops null elements and null lists. The list
     * type and publish time travel in the query string, not the form body.
     */
    @FormUrlEncoded
    @POST("/matches/{match_slug}/teams/{team_slug}/coach_player_list")
    fun setCoachPlayerSelection(
        @Path("match_slug") matchSlug: String?,
        @Path("team_slug") teamSlug: String?,
        @Field("user_slugs[]") userSlugList: List<String>?,
        @Field("fake_user_names[]") fakeUserNameList: List<String?>?,
        @Query("coach_player_list_type") coachSelectionType: String?,
        @Query("publish_time") publishTime: String?
    ): Single<RemotePlayerSelection>

    /**
     * Same fields as setCoachPlayerSelection, sent as PATCH to change an existing list.
     */
    @FormUrlEncoded
    @PATCH("/matches/{match_slug}/teams/{team_slug}/coach_player_list")
    fun updateCoachPlayerSelection(
        @Path("match_slug") matchSlug: String?,
        @Path("team_slug") teamSlug: String?,
        @Field("user_slugs[]") userSlugList: List<String>?,
        @Field("fake_user_names[]") fakeUserNameList: List<String?>?,
        @Query("coach_player_list_type") coachSelectionType: String?,
        @Query("publish_time") publishTime: String?
    ): Single<RemotePlayerSelection>


    /**
     * Wraps a NewMatch under the "match" key, as postMatch and putMatch expect.
     */
    @JsonClass(generateAdapter = true)
    data class NewMatchBody(
        @Json(name = "match") var match: NewMatch? = null
    )

    /* ---------------------------------------------------------------------------------------------
    *
    *  MATCH ASSESSMENT
    *
    * ---------------------------------------------------------------------------------------------
    */

    @POST("/matches/{slug}/match_team_assessments")
    fun postMatchAssessments(
        @Path("slug") matchSlug: String,
        @Body body: MatchAssessmentsBody
    ): Completable
    /**
     * Two ranked player lists, one per side, sent in one POST. Both lists are required.
     */
    @JsonClass(generateAdapter = true)
    data class MatchAssessmentsBody(
        @Json(name = "home_team") var homeTeam: List<User>,
        @Json(name = "away_team") var awayTeam: List<User>
    ) {
        /**
         * Names a player by user_slug or by fake_user_name, so either may be null. This nested
         * User is separate from the domain user model used by VotingResponse.
         */
        @JsonClass(generateAdapter = true)
        data class User(
            @Json(name = "rank") var rank: Int,
            @Json(name = "user_slug") var userSlug: String?,
            @Json(name = "fake_user_name") var fakeUserName: String?
        )
    }

    /* ---------------------------------------------------------------------------------------------
     *
     *  CRUD API PART
     *
     * ---------------------------------------------------------------------------------------------
     */

    @POST("matches/")
    fun postMatch(
        @Body parameters: NewMatchBody?
    ): Single<NewMatch>

    /**
     * PUT sends the whole NewMatchBody for the match named by the slug, while the PATCH calls
     * below change a single team's view.
     */
    @PUT("matches/{match_slug}")
    fun putMatch(
        @Path("match_slug") matchIdentifier: String?,
        @Body parameters: NewMatchBody?
    ): Single<NewMatch>

    /**
     * Shares its path and verb with patchNewMatch. Retrofit fixes one body type per method, so
     * each body shape needs its own method.
     */
    @PATCH("matches/{match_slug}/teams/{team_slug}")
    fun patchMatchResult(
        @Path("match_slug") matchIdentifier: String?,
        @Path("team_slug") teamIdentifier: String?,
        @Body parameters: MatchResultBody?
    ): Single<NewMatch>

    /**
     * Sends the match state before and after an edit, as MatchInputBody.
     */
    @PATCH("matches/{match_slug}/teams/{team_slug}")
    fun patchNewMatch(
        @Path("match_slug") matchIdentifier: String?,
        @Path("team_slug") teamIdentifier: String?,
        @Body parameters: MatchInputBody?
    ): Single<NewMatch>

    /**
     * Bodyless PATCH; the Completable reports only whether it succeeded.
     */
    @PATCH("matches/{match_slug}/teams/{team_slug}/show_team_top_skills")
    fun patchShowTeamTopSkills(
        @Path("match_slug") matchSlug: String?,
        @Path("team_slug") teamSlug: String?
    ): Completable

    @DELETE("matches/{slug}")
    fun deleteMatch(
        @Path("slug") matchSlug: String?
    ): Completable

    /**
     * Returning Response<Void> means a non-2xx status still arrives as a value rather than an
     * error, so the caller must check the status code.
     */
    @POST("matches/{slug}/flag")
    fun flag(
        @Path("slug") matchSlug: String?,
        @Query("type") flagType: String?
    ): Single<Response<Void>>


    /**
     * Pairs the match as it was before an edit (matchBefore) with the edited match.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MatchInputBody(
        @Json(name = "match_before") var matchBefore: NewMatch?,
        @Json(name = "match") val match: NewMatch?
    ) : Parcelable

    /**
     * Score update body. matchBefore defaults to a new empty map, which serializes as {}.
     */
    @JsonClass(generateAdapter = true)
    data class MatchResultBody(
        @Json(name = "match") val match: Match,
        @Json(name = "match_before") val matchBefore: MutableMap<String, String> = hashMapOf()
    ) : Serializable {

        /**
         * Builds the nested shape from flat values. For example, ("lions", 3, "tigers", 1) gives
         * match.user_team = {team: {slug: "lions"}, score: 3} and match.opponent_team = {team:
         * {slug: "tigers"}, score: 1}.
         */
        constructor(
            userTeamSlug: String, userScore: Int?,
            opponentTeamSlug: String, opponentScore: Int?
        ) : this(
            match = Match(
                Match.MatchResult(Match.MatchResult.MatchTeam(userTeamSlug), userScore),
                Match.MatchResult(Match.MatchResult.MatchTeam(opponentTeamSlug), opponentScore)
            )
        )

        /**
         * Both sides are nullable here, but the secondary constructor always fills both.
         */
        @JsonClass(generateAdapter = true)
        data class Match(
            @Json(name = "user_team") var userTeam: MatchResult?,
            @Json(name = "opponent_team") val opponentTeam: MatchResult?
        ) : Serializable {

            // team is required, and score may be null when a side has no score yet.
            @JsonClass(generateAdapter = true)
            @SerializeNulls
            data class MatchResult(
                @Json(name = "team") var team: MatchTeam,
                @Json(name = "score") @SerializeNulls var score: Int? = null
            ) : Serializable {

                /**
                 * Holds only the slug that identifies the team.
                 */
                @JsonClass(generateAdapter = true)
                @SerializeNulls
                data class MatchTeam(
                    @Json(name = "slug") var slug: String
                ) : Serializable
            }
        }

    }

    /**
     * The player's vote for how long the match lasted, in minutes.
     */
    @POST("matches/{slug}/match_duration_vote")
    fun postMatchDurationVote(
        @Path("slug") matchSlug: String?,
        @Body body: MatchDurationVoteBody
    ): Completable

    /**
     * Bodyless; the tab goes in the query as its lower-case name.
     */
    @POST("matches/{match_id}/tab_seen")
    fun postTabSeen(
        @Path("match_id") matchId: String,
        @Query("tab") tab: String
    ): Completable

    /**
     * Body for postMatchDurationVote, a whole number of minutes.
     */
    @JsonClass(generateAdapter = true)
    data class MatchDurationVoteBody(
        @Json(name = "duration") val duration: Int)

    /**
     * Maps a reply shaped {"rating": {"current": ...}}, which RatingData unwraps one level
     * further.
     */
    @JsonClass(generateAdapter = true)
    data class RatingResponse(
        @Json(name = "rating") val rating: RatingData)

    @JsonClass(generateAdapter = true)
    data class RatingData(
        @Json(name = "current") val current: Rating.RatingCurrent)
}
