/*
 * Declares one GraphQL call that returns suggested and popular hashtags inside a GraphContainer.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.media.SuggestedHashtag

import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface HashtagAPI {
    /**
     * Posts to ./, which is the base URL itself; the GraphQuery name says which query the
     * QueryContainerBuilder body carries.
     */
    @Headers("Content-Type: application/json")
    @GraphQuery("suggested_hashtags")
    @POST("./")
    fun getSuggestedHashtagsGql(@Body request: QueryContainerBuilder): Single<GraphContainer<SuggestedHashtagsResponse>>

    /**
     * Either list is null when its key is absent or holds null.
     */
    @JsonClass(generateAdapter = true)
    data class SuggestedHashtagsResponse(
        @Json(name = "suggested_hashtags")
        val suggestedHashtags: List<SuggestedHashtag>?,
        @Json(name = "popular_hashtags")
        val popularHashtags: List<SuggestedHashtag>?,
    )
}
