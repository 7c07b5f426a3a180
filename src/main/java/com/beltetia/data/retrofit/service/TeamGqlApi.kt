/*
 * Declares the Retrofit calls for team data over GraphQL, plus the response classes that mirror
 * each reply's JSON. Every interface method POSTs a QueryContainerBuilder body to the same
 * relative path, and its @GraphQuery name selects the query or mutation that is sent. Each reply
 * is returned as a Single of GraphContainer wrapping the matching response class. The top-level
 * extension functions fill in the request variables, such as the slug and paging cursors, and then
 * call the interface method, so callers need only plain arguments.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.team.Team
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.responses.PagedListResponse

interface TeamGqlApi {
    /**
     * Shared reply type of queryTeamPlayers and queryPeerAssessmentTeam; team is null when
     * "team_from_slug" is null or absent.
     */
    @JsonClass(generateAdapter = true)
    data class TeamResponse(
            @Json(name = "team_from_slug")
            val team: Team?)

    /**
     * "./" resolves against the Retrofit base URL, so every call here posts to one endpoint and
     * only the query name differs.
     */
    @GraphQuery("team_players")
    @POST("./")
    fun queryTeamPlayers(@Body request: QueryContainerBuilder)
            : Single<GraphContainer<TeamResponse>>

    @GraphQuery("team_peer_assessment")
    @POST("./")
    fun queryPeerAssessmentTeam(@Body request: QueryContainerBuilder)
            : Single<GraphContainer<TeamResponse>>

    /**
     * This method and the two after it set the Content-Type header explicitly; the two methods
     * above do not.
     */
    @GraphQuery("team_activity_stream_posts")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun queryTeamActivityStreamPosts(@Body request: QueryContainerBuilder)
            : Single<GraphContainer<TeamActivityStreamPostsResponse>>

    @GraphQuery("join_team")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun mutationJoinTeam(@Body request: QueryContainerBuilder)
            : Single<GraphContainer<JoinTeamResponse>>

    @GraphQuery("team_matches")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun queryTeamMatches(@Body request: QueryContainerBuilder)
            : Single<GraphContainer<TeamMatchesResponse>>

    /**
     * Read through the reflective Kotlin adapter, like the other classes without a generated one.
     */
    data class TeamMatchesResponse(
            @Json(name = "team_from_slug") val teamFromSlug: TeamWithMatches?) {

        /**
         * Both name and matches are nullable, so a reply that omits either field still parses.
         */
        data class TeamWithMatches(
                @Json(name = "name") val name: String?,
                @Json(name = "matches") val matches: PagedListResponse<Match>?)
    }

    @JsonClass(generateAdapter = true)
    data class TeamActivityStreamPostsResponse(
            @Json(name = "team_from_slug") val teamFromSlug: TeamWithPosts?) {

        /**
         * activityStreamPosts is non-null, so the generated adapter rejects a reply whose
         * "activity_stream_posts" is null or missing.
         */
        @JsonClass(generateAdapter = true)
        data class TeamWithPosts(
                @Json(name = "activity_stream_posts") val activityStreamPosts: PagedListResponse<FeedPost>)
    }

    @JsonClass(generateAdapter = true)
    data class JoinTeamResponse(
            @Json(name = "join_team") val joinTeam: JoinTeamPayload?)

    /**
     * error and teams are both nullable, so a caller must check each for null before using it.
     */
    @JsonClass(generateAdapter = true)
    data class JoinTeamPayload(
            @Json(name = "error") val error: String?,
            @Json(name = "teams") val teams: List<Team>?)
}

/**
 * The slug is always set with putVariable; the page size and cursor go through putVariableNn.
 */
fun TeamGqlApi.getPeerAssessmentTeam(teamSlug: String, cursor: String?, pageSize: Int?) =
        queryPeerAssessmentTeam(QueryContainerBuilder()
                .putVariable("slug", teamSlug)
                .putVariableNn("first", pageSize)
                .putVariableNn("after", cursor))

fun TeamGqlApi.getTeamPlayers(teamSlug: String, cursor: String?, pageSize: Int?) =
        queryTeamPlayers(QueryContainerBuilder()
                .putVariable("slug", teamSlug)
                .putVariableNn("first", pageSize)
                .putVariableNn("after", cursor))

fun TeamGqlApi.getTeamActivityStreamPosts(teamSlug: String, first: Int?, after: String?) =
        queryTeamActivityStreamPosts(QueryContainerBuilder()
                .putVariable("slug", teamSlug)
                .putVariableNn("first", first)
                .putVariableNn("after", after))

/**
 * Takes first/after for forward paging and last/before for backward paging, each passed through
 * putVariableNn.
 */
fun TeamGqlApi.getTeamMatches(teamSlug: String, first: Int?, after: String?, last: Int?, before: String?) =
        queryTeamMatches(QueryContainerBuilder()
                .putVariable("slug", teamSlug)
                .putVariableNn("first", first)
                .putVariableNn("after", after)
                .putVariableNn("last", last)
                .putVariableNn("before", before))

/**
 * Sends every slug in one list variable, so several teams are joined in a single mutation.
 */
fun TeamGqlApi.joinTeams(teamSlugs: List<String>, source: String) =
        mutationJoinTeam(QueryContainerBuilder()
                .putVariable("teamSlugs", teamSlugs)
                .putVariable("source", source))
