/*
 * Declares a Retrofit interface in which each method POSTs one named GraphQL query (@GraphQuery)
 * to the relative path "./". Each sends a QueryContainerBuilder as the body and returns a Single
 * of GraphContainer wrapping a Moshi-parsed response class. Top-level extension functions build
 * the query variables, such as a slug, an id and optional paging values, and pass them to the
 * matching query method. putVariableNn leaves out null paging arguments instead of adding them.
 * The nested response classes map JSON keys such as "match_from_slug" onto nullable fields.
 * UserMatchResponse can pair its match and user into a UserMatch.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.retrofit.annotations.Mockable
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.user.User
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.models.team.Team

/**
 * first and after are added only when non-null, so passing null for both sends the slug alone.
 */
fun MatchGqlApi.getMatchAssessmentHomePlayers(
        matchSlug: String,
        first: Int?,
        after: String?
) = queryMatchAssessmentHomePlayers(
        QueryContainerBuilder()
                .putVariable("slug", matchSlug)
                .putVariableNn("first", first)
                .putVariableNn("after", after)
)

/**
 * Builds the same variables as getMatchAssessmentHomePlayers. Only the query called differs.
 */
fun MatchGqlApi.getMatchAssessmentAwayPlayers(
        matchSlug: String,
        first: Int?,
        after: String?
) = queryMatchAssessmentAwayPlayers(
        QueryContainerBuilder()
                .putVariable("slug", matchSlug)
                .putVariableNn("first", first)
                .putVariableNn("after", after)
)

/**
 * Every method takes a ready-built QueryContainerBuilder. The caller sets the variables, either
 * directly or through the extension helpers in this file.
 */
interface MatchGqlApi {

    // Returns the match under "match_from_slug", parsed through GetMatchResponse.
    @GraphQuery("media_annotation_match")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun getMatch(
            @Body request: QueryContainerBuilder
    ): Single<GraphContainer<GetMatchResponse>>

    @GraphQuery("user_match")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun getUserMatch(
            @Body request: QueryContainerBuilder
    ): Single<GraphContainer<UserMatchResponse>>

    // Parses into the same UserMatchResponse shape as getUserMatch, with a user and a match.
    @Mockable
    @GraphQuery("highlight_requests_for_user")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun getUsersWithHighlightRequest(
            @Body request: QueryContainerBuilder
    ): Single<GraphContainer<UserMatchResponse>>

    @GraphQuery("user_matches")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun queryUserMatches(
            @Body request: QueryContainerBuilder
    ): Single<GraphContainer<UserMatchResponse>>

    // The result type comes from ClubGqlApi rather than from the classes declared here.
    @GraphQuery("club_matches")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun queryClubMatches(
            @Body request: QueryContainerBuilder
    ): Single<GraphContainer<ClubGqlApi.ClubResponse>>

    // This query and the away variant declare no Content-Type header, unlike getMatch.
    @GraphQuery("match_home_players_assessment")
    @POST("./")
    fun queryMatchAssessmentHomePlayers(
            @Body request: QueryContainerBuilder
    ): Single<GraphContainer<GetMatchResponse>>

    @GraphQuery("match_away_players_assessment")
    @POST("./")
    fun queryMatchAssessmentAwayPlayers(
            @Body request: QueryContainerBuilder
    ): Single<GraphContainer<GetMatchResponse>>

    @GraphQuery("match_teams")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun queryMatchTeams(
            @Body request: QueryContainerBuilder
    ): Single<GraphContainer<GetMatchResponse>>

    // Shares UserMatchResponse with the user match queries. Both navigation queries send no
    // Content-Type header.
    @GraphQuery("home_feed_match_navigation")
    @POST("./")
    fun getHomeNavigationMatches(
            @Body request: QueryContainerBuilder
    ): Single<GraphContainer<UserMatchResponse>>

    @GraphQuery("scout_match_navigation")
    @POST("./")
    fun getScoutNavigationMatches(
            @Body request: QueryContainerBuilder
    ): Single<GraphContainer<UserMatchResponse>>

    @GraphQuery("match_activity_stream_posts")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun queryMatchActivityStreamPosts(
            @Body request: QueryContainerBuilder
    ): Single<GraphContainer<MatchActivityStreamPostsResponse>>

    @GraphQuery("match_input_players")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun queryMatchInputPlayers(
            @Body request: QueryContainerBuilder
    ): Single<GraphContainer<GetMatchResponse>>

    // The member takes a builder. The extension of the same name further down takes three strings
    // and builds that builder.
    @GraphQuery("create_fake_motm_user")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun createFakeMotmUser(
            @Body request: QueryContainerBuilder
    ): Single<GraphContainer<CreateFakeMotmUserResponse>>

    // Shared by getMatch, both assessment queries, queryMatchTeams and queryMatchInputPlayers.
    // Which match fields are filled depends on the query sent.
    @JsonClass(generateAdapter = true)
    data class GetMatchResponse(
            @Json(name = "match_from_slug")
            val matchFromSlug: Match?
    )

    @JsonClass(generateAdapter = true)
    data class UserMatchResponse(
            @Json(name = "user")
            val user: User?,
            @Json(name = "match_from_slug")
            val matchFromSlug: Match?
    ) {
        // Returns null when there is no match, even if a user is present. The user may be null
        // inside the result.
        fun toUserMatch(): UserMatch? {
            return if (matchFromSlug != null) UserMatch(match = matchFromSlug, user = user) else null
        }
    }


    // Query failures arrive as strings under "error", beside a possibly null motmUser.
    @JsonClass(generateAdapter = true)
    data class CreateFakeMotmUserResponse(
        @Json(name = "create_fake_motm_user") val motmUser: MotmUser?,
        @Json(name = "error") val errors: List<String>?) {

        @JsonClass(generateAdapter = true)
        data class MotmUser(
            @Json(name = "fake_motm_user") val user: User?)
    }

    @JsonClass(generateAdapter = true)
    data class MatchActivityStreamPostsResponse(
        @Json(name = "match_from_slug") val matchFromSlug: MatchWithPosts?) {

        /**
         * activityStreamPosts is non-nullable, so Moshi reports a missing or null
         * "activity_stream_posts" as a parse error instead of leaving it null.
         */
        @JsonClass(generateAdapter = true)
        data class MatchWithPosts(
            @Json(name = "activity_stream_posts") val activityStreamPosts: PagedListResponse<FeedPost>)
    }

    // Pairs a user with the team found by slug, in the same shape as UserMatchResponse but for
    // teams.
    @JsonClass(generateAdapter = true)
    data class UserTeamResponse(
        @Json(name = "user") val user: User?,
        @Json(name = "team_from_slug") val teamFromSlug: Team?)
}

// helpers
fun MatchGqlApi.getMatchTeams(matchSlug: String) = queryMatchTeams(
        QueryContainerBuilder().putVariable(
                key = "matchSlug",
                value = matchSlug
        )
)

/**
 * Sends only the user slug. This query has no paging variables.
 */
fun MatchGqlApi.userMatches(
        userSlug: String
) = queryUserMatches(
        QueryContainerBuilder()
                .putVariable("slug", userSlug)
)
/**
 * Identifies the club by "id" rather than by a slug. first and after are optional, as in the other
 * paged helpers.
 */
fun MatchGqlApi.clubMatches(
        clubId: String,
        first: Int?,
        after: String?
) = queryClubMatches(
        QueryContainerBuilder()
                .putVariable("id", clubId)
                .putVariableNn("first", first)
                .putVariableNn("after", after)
)

// Adds the variable only when the value is not null.
fun QueryContainerBuilder.putVariableNn(key: String, value: Any?): QueryContainerBuilder =
        value?.let { putVariable(key, it) } ?: this

/**
 * Uses the same slug and optional paging variables as the assessment helpers.
 */
fun MatchGqlApi.matchActivityStreamPosts(
        matchSlug: String,
        first: Int?,
        after: String?
) = queryMatchActivityStreamPosts(
        QueryContainerBuilder()
                .putVariable("slug", matchSlug)
                .putVariableNn("first", first)
                .putVariableNn("after", after)
)

/**
 * The variable is named "slug" here, whereas getMatchTeams names it "matchSlug". Each name has to
 * match the variable that the named query declares.
 */
fun MatchGqlApi.matchInputPlayers(matchSlug: String) = queryMatchInputPlayers(
        QueryContainerBuilder().putVariable("slug", matchSlug)
)

/**
 * matchSlug is nullable but goes through putVariable, not putVariableNn, so it is passed on even
 * when null. firstName and lastName are always set.
 */
fun MatchGqlApi.createFakeMotmUser(
        matchSlug: String?,
        firstName: String,
        lastName: String
) = createFakeMotmUser(
        QueryContainerBuilder()
                .putVariable("matchSlug", matchSlug)
                .putVariable("firstName", firstName)
                .putVariable("lastName", lastName)
)
