/*
 * Declares the Retrofit service for training-related GraphQL calls, where each method posts a
 * QueryContainerBuilder body and the @GraphQuery name selects the query or mutation sent. Replies
 * arrive as a Single wrapping a GraphContainer, whose data Moshi's generated adapters decode into
 * the nested response classes below. The create and update mutations share MutationSuccessData, so
 * both report a success flag and the activity hashid in the same shape.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.responses.PagedListResponse
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import java.util.Date
import retrofit2.http.Body
import retrofit2.http.POST
import com.beltetia.domain.models.activity.SportActivity

interface TrainingGqlApi {

    /**
     * The relative path "./" resolves against the service base URL, so every operation posts to
     * one endpoint and differs only by query name and body.
     */
    @POST("./")
    @GraphQuery("total_activity_minutes")
    fun getTotalActivityMinutes(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<TotalActivityMinutesResponse>>

    /**
     * The caller must put the mutation variables into the builder; the reply is read under the
     * create_training key.
     */
    @POST("./")
    @GraphQuery("create_training")
    fun createTraining(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<CreateTrainingResponse>>

    /**
     * The reply is read under the update_training key, so the mutation result fields must match
     * MutationSuccessData.
     */
    @POST("./")
    @GraphQuery("update_training")
    fun updateTraining(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<UpdateTrainingResponse>>

    @POST("./")
    @GraphQuery("sport_activity")
    fun getSportActivity(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<SportActivityResponse>>

    /// TotalActivityMinutes Query

    @JsonClass(generateAdapter = true)
    data class TotalActivityMinutesResponse(
        @Json(name = "me")
        val me: TotalActivityMinutesMeData?
    )

    /**
     * Mirrors the JSON path me.player_stats.total_activity_minutes, and any level may be null, so
     * a reply of {"me":{"player_stats":null}} yields a null playerStats.
     */
    @JsonClass(generateAdapter = true)
    data class TotalActivityMinutesMeData(
        @Json(name = "player_stats")
        val playerStats: TotalActivityMinutesPlayerStatsData?
    )

    @JsonClass(generateAdapter = true)
    data class TotalActivityMinutesPlayerStatsData(
        @Json(name = "total_activity_minutes")
        val totalActivityMinutes: Int?
    )

    /// CreateTraining Mutation

    @JsonClass(generateAdapter = true)
    data class CreateTrainingResponse(
        @Json(name = "create_training")
        val createTraining: MutationSuccessData?
    )

    /// UpdateTraining Mutation

    @JsonClass(generateAdapter = true)
    data class UpdateTrainingResponse(
        @Json(name = "update_training")
        val updateTraining: MutationSuccessData?
    )

    /// Mutation Success

    @JsonClass(generateAdapter = true)
    data class MutationSuccessData(
        @Json(name = "success")
        val success: Boolean?,
        @Json(name = "sport_activity")
        val sportActivity: MutationActivityData?
    )

    /// Mutation Activity Data

    @JsonClass(generateAdapter = true)
    data class MutationActivityData(
        @Json(name = "hashid")
        val hashid: String?
    )

    /// Sport Activity

    @JsonClass(generateAdapter = true)
    data class SportActivityResponse(
        @Json(name = "sport_activity")
        val sportActivity: SportActivityData?
    )

    /**
     * Moshi has no built-in Date adapter, so decoding starts_at relies on the Moshi instance
     * supplying one.
     */
    @JsonClass(generateAdapter = true)
    data class SportActivityData(
        @Json(name = "hashid")
        val hashid: String?,
        @Json(name = "starts_at")
        val startsAt: Date?,
        @Json(name = "detailable")
        val detailable: DetailableData?,
        @Json(name = "my_input")
        val myInput: SportActivityInputData?,
        @Json(name = "activity_stream_posts")
        val activityStreamPosts: PagedListResponse<FeedPost>?
    )

    @JsonClass(generateAdapter = true)
    data class DetailableData(
        @Json(name = "training_type")
        val trainingType: String?
    )

    /**
     * Every input field is nullable, so a missing my_input value decodes as null rather than zero.
     */
    @JsonClass(generateAdapter = true)
    data class SportActivityInputData(
        @Json(name = "minutes")
        val minutes: Int?,
        @Json(name = "physical_effort")
        val physicalEffort: Int?,
        @Json(name = "reflection_text")
        val reflectionText: String?
    )
}

/**
 * Post count at which hasMorePosts turns true: 7 or more posts gives true, 6 gives false.
 */
private const val MAX_POSTS = 7

fun TrainingGqlApi.SportActivityData.toDomain(): SportActivity {
    val posts: List<SportActivity.Post> =
        (activityStreamPosts?.nodes?.map {
            SportActivity.Post(
                id = it.id,
                thumbnailUrl = it.mediaItem?.thumbnailUrl,
                url = it.mediaItem?.url,
                status = it.mediaItem?.status
            )
        }) ?: emptyList()
    return SportActivity(
        id = hashid.orEmpty(),
        trainingType = detailable?.trainingType,
        minutes = myInput?.minutes,
        physicalEffortRank = myInput?.physicalEffort,
        reflectionText = myInput?.reflectionText,
        createdAt = startsAt,
        posts = posts,
        hasMorePosts = posts.size >= MAX_POSTS
    )
}

fun TrainingGqlApi.getTotalActivityMinutes() =
    getTotalActivityMinutes(QueryContainerBuilder())

fun TrainingGqlApi.getSportActivity(id: String) =
    getSportActivity(QueryContainerBuilder().putVariable("id", id))

fun TrainingGqlApi.createTraining(input: CreateTrainingInput) =
    createTraining(QueryContainerBuilder().putVariable("input", input))

fun TrainingGqlApi.updateTraining(sportActivityId: String, input: CreateTrainingInput) =
    updateTraining(
        QueryContainerBuilder()
            .putVariable("sportActivityId", sportActivityId)
            .putVariable("input", input)
    )
