package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.team.Team
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.responses.PagedListResponse

interface TeamGqlApi {
    /**
     * team stays null when the response has no team_from_slug or sets it to null, so callers must
     * handle a missing team.
     */
    @JsonClass(generateAdapter = true)
    data class TeamResponse(
            @Json(name = "team_from_slug")
            val team: Team?)

    @GraphQuery("team_players")
    @POST("./")
    fun queryTeamPlayers(@Body request: QueryContainerBuilder)
            : Single<GraphContainer<TeamResponse>>

    @GraphQuery("team_peer_assessment")
    @POST("./")
    fun queryPeerAssessmentTeam(@Body request: QueryContainerBuilder)
            : Single<GraphContainer<TeamResponse>>

    @JsonClass(generateAdapter = true)
    data class TeamActivityStreamPostsResponse(
            @Json(name = "team_from_slug") val teamFromSlug: TeamWithPosts?) {

        @JsonClass(generateAdapter = true)
        data class TeamWithPosts(
                @Json(name = "activity_stream_posts") val activityStreamPosts: PagedListResponse<FeedPost>)
    }

    @JsonClass(generateAdapter = true)
    data class JoinTeamResponse(
            @Json(name = "join_team") val joinTeam: JoinTeamPayload?)

    @JsonClass(generateAdapter = true)
    data class JoinTeamPayload(
            @Json(name = "error") val error: String?,
            @Json(name = "teams") val teams: List<Team>?)
}

/**
 * slug is always sent. pageSize and cursor are passed as the paging variables "first" and "after".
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
