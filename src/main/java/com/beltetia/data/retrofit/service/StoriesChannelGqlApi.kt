/*
 * Three GraphQL queries about stories channels, each posted to the base URL itself ("./"). The
 * query is named by GraphQuery, and its variables go in the QueryContainerBuilder body. All three
 * decode their data into MeResponse, whose "me" field holds StoriesChannels, so callers read the
 * same shape whichever query ran.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.retrofit.annotations.Mockable
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.media.StoriesChannels
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface StoriesChannelGqlApi {
    @Mockable
    @GraphQuery("stories_partner_channels")
    @POST("./")
    fun queryStoryChannels(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<MeResponse>>

    @Mockable
    @GraphQuery("partner_channel_stories")
    @POST("./")
    fun queryStoryChannel(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<MeResponse>>

    @Mockable
    @GraphQuery("partner_channel_stories_initial")
    @POST("./")
    fun queryStoryChannelInitial(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<MeResponse>>

    /**
     * Shared by all three queries, so each query's data is read from a top-level "me" key.
     */
    @JsonClass(generateAdapter = true)
    data class MeResponse(
        @Json(name = "me") val me: StoriesChannels
    )
}
