/*
 * Declares the Retrofit interface for four league GraphQL queries. Each posts a
 * QueryContainerBuilder to the base URL, using the document named in @GraphQuery. All four decode
 * into the same GraphContainer<LeagueResponse> type, so details, teams, matches and
 * activity-stream posts differ only in which parts of League their query fills.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.team.League
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LeagueGqlApi {
    @Headers("Content-Type: application/json")
    @GraphQuery("league_details")
    @POST("./")
    fun queryLeagueDetails(@Body request: QueryContainerBuilder): Single<GraphContainer<LeagueResponse>>

    @Headers("Content-Type: application/json")
    @GraphQuery("league_teams")
    @POST("./")
    fun queryLeagueTeams(@Body request: QueryContainerBuilder): Single<GraphContainer<LeagueResponse>>

    @Headers("Content-Type: application/json")
    @GraphQuery("league_matches")
    @POST("./")
    fun queryLeagueMatches(@Body request: QueryContainerBuilder): Single<GraphContainer<LeagueResponse>>

    @Headers("Content-Type: application/json")
    @GraphQuery("league_activity_stream_posts")
    @POST("./")
    fun queryLeagueActivityStreamPosts(@Body request: QueryContainerBuilder): Single<GraphContainer<LeagueResponse>>

    /**
     * The league key is required and non-null, so a payload that lacks it fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class LeagueResponse(
        @Json(name = "league") val league: League
    )
}
