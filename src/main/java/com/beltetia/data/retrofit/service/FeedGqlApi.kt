/*
 * Declares the feed's GraphQL operations as a Retrofit service. Every method POSTs a JSON body
 * built by QueryContainerBuilder, and its GraphQuery annotation names the query or mutation
 * document to use. Queries return a Single that holds a GraphContainer around one of the response
 * classes nested here. Each response class maps a single top-level data field. delete_post and
 * create_post_impression return Completable, so no response model is parsed for them.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.feedposts.FeedPostLikes
import com.beltetia.domain.models.feedposts.FeedPostReactions
import com.beltetia.domain.models.feedposts.FeedPostWithReactions
import com.beltetia.domain.responses.PagedListResponse
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import com.beltetia.domain.models.feedposts.Like

interface FeedGqlApi {

    @GraphQuery(value = "timeline_feed")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun queryTimelineFeed(@Body request: QueryContainerBuilder): Single<GraphContainer<TimelineFeedResponse>>

    @GraphQuery(value = "post_detail")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun queryPost(@Body request: QueryContainerBuilder): Single<GraphContainer<PostDetailResponse>>

    @GraphQuery(value = "feed_post_likes")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun feedPostLikes(@Body request: QueryContainerBuilder): Single<GraphContainer<FeedPostLikesResponse>>

    @GraphQuery(value = "feed_post_reactions")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun feedPostReactions(@Body request: QueryContainerBuilder): Single<GraphContainer<FeedPostReactionsResponse>>

    @GraphQuery(value = "create_post")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun createPost(@Body request: QueryContainerBuilder): Single<GraphContainer<CreatePostResponse>>

    @GraphQuery(value = "delete_post")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun mutationDeletePost(@Body request: QueryContainerBuilder): Completable

    @GraphQuery(value = "create_reaction")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun createReaction(@Body request: QueryContainerBuilder): Single<GraphContainer<CreateReactionResponse>>

    @GraphQuery(value = "remove_reaction")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun removeReaction(@Body request: QueryContainerBuilder): Single<GraphContainer<RemoveReactionResponse>>

    @GraphQuery(value = "create_post_impression")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun feedPostImpression(@Body request: QueryContainerBuilder): Completable

    @JsonClass(generateAdapter = true)
    data class CreateReactionResponse(
            @Json(name = "create_reaction") val createReaction: UpdatedReaction)

    @JsonClass(generateAdapter = true)
    data class RemoveReactionResponse(
            @Json(name = "delete_reaction") val deleteReaction: UpdatedReaction)

    @JsonClass(generateAdapter = true)
    data class UpdatedReaction(
            @Json(name = "reaction_kind_by_current_user") val reactionKindByCurrentUser: String?,
            @Json(name = "sorted_kinds") val sortedKinds: List<FeedPostReactions.ReactionKind>,
            @Json(name = "total_count") val totalCount: Int
    )

    @JsonClass(generateAdapter = true)
    data class FeedPostReactionsResponse(
            @Json(name = "activity_stream_post") val activityStreamPost: FeedPostWithReactions)

    @JsonClass(generateAdapter = true)
    data class CreatePostResponse(
            @Json(name = "create_activity_stream_post") val createActivityStreamPost: Response) {

        @JsonClass(generateAdapter = true)
        data class Response(
                @Json(name = "error") val error: String?)
    }

    @JsonClass(generateAdapter = true)
    data class FeedPostLikesResponse(
            @Json(name = "activity_stream_post") val activityStreamPost: FeedPostLikes)

    @JsonClass(generateAdapter = true)
    data class TimelineFeedResponse(
            @Json(name = "timeline_feed") val timelineFeed: PagedListResponse<FeedPost>)

    @JsonClass(generateAdapter = true)
    data class PostDetailResponse(
            @Json(name = "activity_stream_post") val activityStreamPost: FeedPost)

    @JsonClass(generateAdapter = true)
    data class LikeResponse(
            @Json(name = "like") val like: Like)

    @JsonClass(generateAdapter = true)
    data class UnlikeResponse(
            @Json(name = "unlike") val like: Like)
}
