/*
 * Declares the Retrofit endpoints for reading and changing a team, along with the Moshi body and
 * response classes that some of those calls send or receive. Retrofit builds the implementation,
 * and each call returns an RxJava Single, Observable or Completable. Coach verification is a
 * sequence: getVerifyCoachCAPTCHAS loads users and future matches, postVerifyCoachCAPTCHAS sends
 * one user and match chosen from them, and validateCoach records a yes or no for one coach.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.teammateInvite.ContactsResponse
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TeamAPI {

    @GET("teams/{slug}")
    fun getTeam(@Path("slug") slugIdentifier: String?): Single<Team>

    /**
     * Each entry of the map becomes its own query parameter, so an empty map sends only the path.
     */
    @GET("teams/{slug}/matches/cards")
    fun getMatchesCards(
            @Path("slug") slugIdentifier: String?,
            @QueryMap queries: Map<String, String>
    ): Single<List<ElementCard>>

    @GET("teams/{team_slug}/users/")
    fun getUsers(@Path("team_slug") teamSlug: String): Single<List<User>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, which drops any path
     * segment in the base URL; the same applies to the other paths that start with "/".
     */
    @GET("/teams/{team_slug}/overlay/post_cards")
    fun getTeamOverlayPostCard(@Path("team_slug") teamSlug: String): Single<List<PostCard>>

    @POST("teams/create_opponent")
    fun createOpponent(
        @Query("club_slug") clubSlug: String?,
        @Query("slug") ownTeamSlug: String
    ): Single<Team>

    @POST("/missing_data/teams")
    fun postMissingTeam(
        @Query("club_slug") clubSlug: String?,
        @Query("agegroup_id") ageGroupId: Int,
        @Query("gender") gender: String? = null,
        @Query("additional_info") additionalInfo: String? = null
    ): Completable

    @GET("teams/{slug}/invitable_teammates")
    fun getInvitableTeammates(@Path("slug") slugIdentifier: String?): Observable<ContactsResponse>

    /**
     * Retrofit repeats the names[] key once for each list element, so a list of two names sends
     * names[]=a&names[]=b, and a null list sends no names at all.
     */
    @DELETE("teams/{teamSlug}/fake_users")
    fun deleteFakeUser(@Path("teamSlug") teamSlug: String,
                       @Query("names[]") fakePlayerNameList: List<String>?): Completable

    @POST("/teams/{team_slug}/peer_assessments")
    fun postPeerAssessments(
            @Path("team_slug") teamSlug: String,
            @Body body: PeerAssessmentsBody
    ) : Completable

    /**
     * Serialized as {"peer_assessments":[{"rank":…,"user_slug":…,"fake_user_name":…}]}.
     */
    @JsonClass(generateAdapter = true)
    data class PeerAssessmentsBody(
            @Json(name = "peer_assessments")
            var users: List<User>
    ) {
        /**
         * Inside PeerAssessmentsBody, this nested User hides the imported domain User, which is
         * why the users field holds these rank entries.
         */
        @JsonClass(generateAdapter = true)
        data class User(
                @Json(name = "rank")
                var rank: Int,
                @Json(name = "user_slug")
                var userSlug: String?,
                @Json(name = "fake_user_name")
                var fakeUserName: String?
        )
    }

    @GET("teams/{teamSlug}/verify_coach_captchas")
    fun getVerifyCoachCAPTCHAS(
            @Path("teamSlug") teamSlug: String?
    ): Single<VerifyCoachCAPTCHAS>

    @POST("teams/{teamSlug}/verify_coach_captchas")
    fun postVerifyCoachCAPTCHAS(
            @Path("teamSlug") teamSlug: String?,
            @Body body: VerifyCoachCAPTCHASSelectionBody?
    ): Single<VerifyCoachCAPTCHASSelectionResponse>

    @JsonClass(generateAdapter = true)
    data class VerifyCoachCAPTCHASSelectionBody(
            @Json(name = "user_slug")
            var userSlug: String?,
            @Json(name = "match_slug")
            var matchSlug: String?
    )

    /**
     * The three flags fall back to false when the response leaves them out, while team has no
     * default and so must be present.
     */
    @JsonClass(generateAdapter = true)
    data class VerifyCoachCAPTCHASSelectionResponse(
            @Json(name = "verified")
            var verified: Boolean = false,
            @Json(name = "player_verified")
            var playerVerified: Boolean = false,
            @Json(name = "match_verified")
            var matchVerified: Boolean = false,
            @Json(name = "team")
            var team: Team
    )

    @JsonClass(generateAdapter = true)
    data class VerifyCoachCAPTCHAS(
            @Json(name = "users")
            var users: List<User>? = null,
            @Json(name = "future_matches")
            var futureMatches: List<MatchResultElement.Data>? = null
    ) {
        // The list is rebuilt on every read, so repeated reads return new lists; a null
        // futureMatches gives an empty list.
        val matches: List<MatchResultElement>
            get() {
                val list = arrayListOf<MatchResultElement>()
                // Every match is tagged with ViewOrigin.ONBOARDING, whatever screen reads this
                // list.
                futureMatches?.forEach { f ->
                    list += MatchResultElement(f, ViewOrigin.ONBOARDING)
                }
                return list
            }
    }

    @POST("teams/{team_slug}/coaches/{user_slug}/validate")
    fun validateCoach(
            @Path("team_slug") teamSlug: String?,
            @Path("user_slug") userSlug: String?,
            @Body body: VerifyCoachPeerValidationBody
    ): Completable

    @JsonClass(generateAdapter = true)
    data class VerifyCoachPeerValidationBody(
            @Json(name = "valid")
            var valid: Boolean
    )

}
