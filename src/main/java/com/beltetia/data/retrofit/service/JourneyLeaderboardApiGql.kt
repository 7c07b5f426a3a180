/*
 * Declares three GraphQL queries, each posted to the base URL under its own GraphQuery name, and
 * the response shapes they decode into. queryLeaderboard and queryLeaderboardZone share
 * LeaderboardResponse. queryJourneyTasks returns the tasks along with a leaderboard nested under
 * user.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.leaderboard.JourneyTask
import com.beltetia.domain.models.leaderboard.Leaderboard

import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

import javax.inject.Singleton

import retrofit2.http.Body
import retrofit2.http.POST

@Singleton
interface JourneyLeaderboardApiGql {

    @POST("./")
    @GraphQuery("journey_tasks")
    fun queryJourneyTasks(@Body request: QueryContainerBuilder): Single<GraphContainer<JourneyTasksResponse>>

    @POST("./")
    @GraphQuery("leaderboard")
    fun queryLeaderboard(@Body request: QueryContainerBuilder): Single<GraphContainer<LeaderboardResponse>>

    @POST("./")
    @GraphQuery("leaderboard_zone")
    fun queryLeaderboardZone(@Body request: QueryContainerBuilder): Single<GraphContainer<LeaderboardResponse>>

    /**
     * In JSON, the leaderboard sits at user.current_leaderboard; every field here defaults to
     * null, so a missing key yields null rather than an error.
     */
    @JsonClass(generateAdapter = true)
    data class JourneyTasksResponse(
        @Json(name = "user")
        val userLeaderboard: UserLeaderboard? = null,
        @Json(name = "leaderboard_task_statuses")
        val tasks: List<JourneyTask>? = null,
    )

    @JsonClass(generateAdapter = true)
    data class UserLeaderboard(
        @Json(name = "current_leaderboard")
        val leaderboard: Leaderboard? = null,
    )

    /**
     * Holds the top-level leaderboard key for both leaderboard queries.
     */
    @JsonClass(generateAdapter = true)
    data class LeaderboardResponse(
        @Json(name = "leaderboard")
        val leaderboard: Leaderboard? = null,
    )
}
