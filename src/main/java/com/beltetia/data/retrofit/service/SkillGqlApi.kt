/*
 * Defines one GraphQL request, sent as a JSON POST to the base URL itself. Its data part is read
 * as HighlightedUserSkillsResponse, a wrapper around the "user" object.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.user.User
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SkillGqlApi {

    /**
     * The query is chosen by the GraphQuery name, and its variables travel in the
     * QueryContainerBuilder body.
     */
    @GraphQuery("highlighted_skills")
    @POST("./")
    @Headers("Content-Type: application/json")
    fun getHighlightedUserSkills(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<HighlightedUserSkillsResponse>>

    @JsonClass(generateAdapter = true)
    data class HighlightedUserSkillsResponse(
        @Json(name = "user") val user: User
    )
}
