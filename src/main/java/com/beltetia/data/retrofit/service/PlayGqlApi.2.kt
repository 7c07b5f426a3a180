/*
 * Defines a Retrofit GraphQL service that fetches a user's sport activities and decodes them with
 * Moshi. Each call posts a QueryContainerBuilder to the base URL. The GraphQuery annotation picks
 * the stored query, and the builder carries that query's variables. All three calls share one
 * response shape, so a result is read by walking me, then sport_activities, then its nodes and
 * page_info. Every field is nullable, so an absent key decodes to null instead of failing the
 * parse.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import java.util.Date
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Each method returns a Single, so the request runs only when subscribed and emits one decoded
 * container or an error.
 */
interface PlayGqlApi {

    /**
     * Posting to "./" targets the base URL itself, because GraphQL sends every operation to the
     * same endpoint.
     */
    @POST("./")
    @Headers("Content-Type: application/json")
    @GraphQuery("play_screen")
    fun getPlayScreen(@Body request: QueryContainerBuilder): Single<GraphContainer<PlayScreenResponse>>

    /**
     * Uses the same response type as getPlayScreen, so the activities_list query must return the
     * same me.sport_activities structure.
     */
    @POST("./")
    @Headers("Content-Type: application/json")
    @GraphQuery("activities_list")
    fun getActivitiesList(@Body request: QueryContainerBuilder): Single<GraphContainer<PlayScreenResponse>>

    /**
     * Also decoded as PlayScreenResponse, so its matches arrive as SportActivityFeedNode entries.
     */
    @POST("./")
    @Headers("Content-Type: application/json")
    @GraphQuery("missing_input_matches")
    fun getMissingInputMatches(@Body request: QueryContainerBuilder): Single<GraphContainer<PlayScreenResponse>>

    @JsonClass(generateAdapter = true)
    data class PlayScreenResponse(
        @Json(name = "me") val me: MeResponse?
    )

    @JsonClass(generateAdapter = true)
    data class MeResponse(
        @Json(name = "sport_activities") val sportActivities: SportActivitiesConnection?
    )

    /**
     * Pairs one page of nodes with page_info, which holds the paging data for requesting further
     * pages.
     */
    @JsonClass(generateAdapter = true)
    data class SportActivitiesConnection(
        @Json(name = "nodes") val nodes: List<SportActivityFeedNode>?,
        @Json(name = "page_info") val pageInfo: PageInfo?
    )

    @JsonClass(generateAdapter = true)
    data class SportActivityFeedNode(
        @Json(name = "hashid") val hashid: String?,
        @Json(name = "activity_type") val activityType: String?,
        @Json(name = "starts_at") val startsAt: Date?,
        @Json(name = "detailable") val detailable: SportActivityDetailable?,
        @Json(name = "my_input") val myInput: SportActivityMinutesNode?
    )

    /**
     * Training and match fields share this one class, so any field the server omits for a given
     * activity stays null.
     */
    @JsonClass(generateAdapter = true)
    data class SportActivityDetailable(
        @Json(name = "id") val id: String?,
        @Json(name = "training_type") val trainingType: String?,
        @Json(name = "slug") val slug: String?,
        @Json(name = "match_type") val matchType: NewMatch.Type?,
        @Json(name = "status") val status: NewMatch.Status?,
        @Json(name = "kickoff_at") val kickoffAt: Date?,
        @Json(name = "hide_time") val hideTime: Boolean?,
        @Json(name = "home_team_score") val homeTeamScore: Int?,
        @Json(name = "away_team_score") val awayTeamScore: Int?,
        @Json(name = "user_is_home") val userIsHome: Boolean?,
        @Json(name = "did_match_input") val didMatchInput: Boolean?,
        @Json(name = "home_team") val homeTeam: Team?,
        @Json(name = "away_team") val awayTeam: Team?,
        @Json(name = "lineup_players") val lineupPlayers: List<User>?,
        @Json(name = "sideline_players") val sidelinePlayers: List<User>?,
        @Json(name = "substitute_lineup_players") val substituteLineupPlayers: List<User>?
    )

    /**
     * Holds the user's own input for the activity, and each value may be null.
     */
    @JsonClass(generateAdapter = true)
    data class SportActivityMinutesNode(
        @Json(name = "minutes") val minutes: Int?,
        @Json(name = "physical_effort") val physicalEffort: Int?,
        @Json(name = "reflection_text") val reflectionText: String?
    )
}
