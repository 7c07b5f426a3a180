/*
 * Declares GraphQL calls that POST a QueryContainerBuilder and get back a GraphContainer wrapping
 * a typed response. The GraphQuery annotation tags each call with a query name. FeedStoryResponse
 * holds the single story that the feed_story query returns.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.retrofit.annotations.Mockable
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.responses.FeedResponse
import com.beltetia.domain.responses.FeedStorySearchResponse
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The relative path "./" resolves against the Retrofit base URL, so all three calls hit one
 * endpoint and differ only in the query.
 */
interface FeedStoriesGraphQLAPI {

    /// API calls

    @POST("./")
    @GraphQuery(value = "feed_stories")
    @Mockable
    fun getFeedStories(@Body request: QueryContainerBuilder): Single<GraphContainer<FeedResponse>>

    @POST("./")
    @GraphQuery(value = "feed_story_search")
    @Mockable
    fun getFeedStoriesSearch(@Body request: QueryContainerBuilder): Single<GraphContainer<FeedStorySearchResponse>>

    @POST("./")
    @GraphQuery(value = "feed_story")
    @Mockable
    fun getFeedStory(@Body request: QueryContainerBuilder): Single<GraphContainer<FeedStoryResponse>>

    /// Responses

    @JsonClass(generateAdapter = true)
    data class FeedStoryResponse(
        @Json(name = "feed_story") val feedStory: FeedStory
    )
}
