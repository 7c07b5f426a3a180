/*
 * Declares a suspending Retrofit call that posts a GraphQL query body and gets back a
 * Result-wrapped GraphContainer whose payload is MatchResponse, holding one optional Match.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.apimodels.Result
import com.beltetia.domain.models.match.Match
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import retrofit2.http.Body
import retrofit2.http.POST

interface MatchGraphQLAPICoroutines {
    /**
     * Posting to "./" resolves against the Retrofit base URL itself rather than a sub-path.
     */
    @GraphQuery("match_item_view")
    @POST("./")
    suspend fun getMatchItemView(@Body request: QueryContainerBuilder): Result<GraphContainer<MatchResponse>>

    @JsonClass(
        generateAdapter = true
    )
    data class MatchResponse(
        @Json(
            name = "match"
        )
        val match: Match?
    )
}
