/*
 * Declares the GraphQL calls for search. Each posts a QueryContainerBuilder body to the base URL
 * with a JSON content type and the query named by @GraphQuery, then decodes the reply into a
 * GraphContainer of the matching response type.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.followers.FollowersPage
import com.beltetia.domain.responses.SearchResponse
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SearchGqlApi {

    @Headers("Content-Type: application/json")
    @GraphQuery("search")
    @POST("./")
    fun search(@Body request: QueryContainerBuilder): Single<GraphContainer<SearchResponse>>

    @Headers("Content-Type: application/json")
    @GraphQuery("search_users")
    @POST("./")
    fun searchUsers(@Body request: QueryContainerBuilder): Single<GraphContainer<SearchUsersResponse>>

    /**
     * users is nullable, so a reply without it still decodes.
     */
    @JsonClass(generateAdapter = true)
    data class SearchUsersResponse (@Json(name = "users") val users: FollowersPage?)
}
