/*
 * Declares the Retrofit GraphQL calls for club data and wraps each one in an extension function
 * that turns plain arguments into a QueryContainerBuilder of variables. Every call posts a JSON
 * body, and the @GraphQuery name selects the query document that is sent. Moshi unwraps each
 * response through GraphContainer into either ClubResponse or ClubFromSlugResponse. Two private
 * helpers build the shared variable sets: one for paged member lists and one for team lists with
 * optional filters.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.club.Club
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ClubGqlApi {
    @GraphQuery("club_header")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun clubHeader(@Body request: QueryContainerBuilder) : Single<GraphContainer<ClubResponse>>

    @GraphQuery("club_teams")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun clubTeams(@Body request: QueryContainerBuilder) : Single<GraphContainer<ClubResponse>>

    @GraphQuery("club_players")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun clubPlayers(@Body request: QueryContainerBuilder) : Single<GraphContainer<ClubResponse>>

    @GraphQuery("club_supporters")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun clubSupporters(@Body request: QueryContainerBuilder) : Single<GraphContainer<ClubResponse>>

    @GraphQuery("club_coaches")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun clubCoaches(@Body request: QueryContainerBuilder) : Single<GraphContainer<ClubResponse>>

    @GraphQuery("club_teams_season_filters")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun clubTeamsSeasonFilters(@Body request: QueryContainerBuilder) : Single<GraphContainer<ClubResponse>>

    @GraphQuery("club_from_slug")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun clubFromSlug(@Body request: QueryContainerBuilder) : Single<GraphContainer<ClubFromSlugResponse>>

    @GraphQuery("club_active_teams")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun clubActiveTeams(@Body request: QueryContainerBuilder) : Single<GraphContainer<ClubResponse>>

    /**
     * This query is keyed by slug and its result is read as ClubFromSlugResponse, so the club must
     * arrive under club_from_slug.
     */
    @GraphQuery("club_activity_stream_posts")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun clubActivityStreamPosts(@Body request: QueryContainerBuilder) : Single<GraphContainer<ClubFromSlugResponse>>

    /**
     * Result shape for the id-based queries: the club object sits under the key club and is
     * required.
     */
    @JsonClass(generateAdapter = true)
    data class ClubResponse(
        @Json(name = "club")
        val club: Club
    )

    @JsonClass(generateAdapter = true)
    data class ClubFromSlugResponse(
        @Json(name = "club_from_slug") val club: Club)
}

fun ClubGqlApi.clubHeader(clubId: String) : Single<GraphContainer<ClubGqlApi.ClubResponse>> {
    val params = QueryContainerBuilder()
        .putVariable("id", clubId)

    return clubHeader(params)
}

fun ClubGqlApi.clubTeams(clubId: String, gender: Gender?, seasonFilter: String?, countryId: Int?) : Single<GraphContainer<ClubGqlApi.ClubResponse>> {
    return clubTeams(clubTeamsParams(clubId, gender, seasonFilter, countryId))
}

/**
 * Reuses the team-list variables with the season filter forced to null, so
 * team_season_filter_option_name is never sent for this query.
 */
fun ClubGqlApi.clubTeamsSeasonFilters(clubId: String, gender: Gender?, countryId: Int?) : Single<GraphContainer<ClubGqlApi.ClubResponse>> {
    return clubTeamsSeasonFilters(clubTeamsParams(clubId, gender, null, countryId))
}

fun ClubGqlApi.clubPlayers(clubId: String, first: Int?, after: String?, countryId: Int?) : Single<GraphContainer<ClubGqlApi.ClubResponse>> {
    return clubPlayers(clubMembersParams(clubId, first, after, countryId))
}

fun ClubGqlApi.clubSupporters(clubId: String, first: Int?, after: String?, countryId: Int?) : Single<GraphContainer<ClubGqlApi.ClubResponse>> {
    return clubSupporters(clubMembersParams(clubId, first, after, countryId))
}

fun ClubGqlApi.clubCoaches(clubId: String, first: Int?, after: String?, countryId: Int?) : Single<GraphContainer<ClubGqlApi.ClubResponse>> {
    return clubCoaches(clubMembersParams(clubId, first, after, countryId))
}

/**
 * Shared by the players, supporters and coaches calls. Unlike clubTeamsParams, it puts country_id,
 * first and after unconditionally, even when they are null.
 */
private fun clubMembersParams(clubId: String, first: Int?, after: String?, countryId: Int?) : QueryContainerBuilder {
    return QueryContainerBuilder()
        .putVariable("id", clubId)
        .putVariable("country_id", countryId)
        .putVariable("first", first)
        .putVariable("after", after)
}

/**
 * Only id is always present. Gender, season filter and country are added only when non-null, so an
 * absent filter leaves its key out instead of sending it. For example, gender null, seasonFilter
 * "spring" and countryId 5 yield id, team_season_filter_option_name and country_id.
 */
private fun clubTeamsParams(clubId: String, gender: Gender?, seasonFilter: String?, countryId: Int?) : QueryContainerBuilder {
    // This is a var because each optional put reassigns params to the builder that putVariable
    // returns.
    var params = QueryContainerBuilder()
        .putVariable("id", clubId)

    // Sends the gender's name string rather than the object itself.
    gender?.let { params = params.putVariable("gender", it.name) }
    seasonFilter?.let { params = params.putVariable("team_season_filter_option_name", it) }
    countryId?.let { params = params.putVariable("country_id", it) }

    return params
}

fun ClubGqlApi.clubFromSlug(clubSlug: String) : Single<GraphContainer<ClubGqlApi.ClubFromSlugResponse>> {
    return clubFromSlug(QueryContainerBuilder().putVariable("slug", clubSlug))
}

/**
 * The paging arguments here go through putVariableNn instead of putVariable, unlike the
 * member-list helper.
 */
fun ClubGqlApi.clubActiveTeams(clubId: String, first: Int?, after: String?) : Single<GraphContainer<ClubGqlApi.ClubResponse>> {
    return clubActiveTeams(
        QueryContainerBuilder()
            .putVariable("id", clubId)
            .putVariableNn("first", first)
            .putVariableNn("after", after)
    )
}

fun ClubGqlApi.clubActivityStreamPosts(clubSlug: String, first: Int?, after: String?) : Single<GraphContainer<ClubGqlApi.ClubFromSlugResponse>> {
    return clubActivityStreamPosts(
        QueryContainerBuilder()
            .putVariable("slug", clubSlug)
            .putVariableNn("first", first)
            .putVariableNn("after", after)
    )
}
