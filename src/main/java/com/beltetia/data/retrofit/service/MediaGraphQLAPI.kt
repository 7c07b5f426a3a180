/*
 * Declares the media GraphQL calls as a Retrofit service, along with the Moshi-read shapes of
 * their replies and extension functions that pack plain arguments into a QueryContainerBuilder.
 * Each extension fills the builder's variables and hands it to the matching interface method. That
 * method posts it, and its @GraphQuery name selects the GraphQL document the retrofit-graphql
 * converter places in the request body. Replies come back as RxJava Single or Completable, so a
 * request goes out only when a caller subscribes.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.result.GqlSuccess
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.feedstories.Like
import com.beltetia.domain.models.media.MediaItem
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MediaGraphQLAPI {

    /**
     * Every call posts to "./", which resolves to the Retrofit base URL itself, so calls differ
     * only by the named query and its variables, not by path.
     */
    @GraphQuery("media_item_user_skills")
    @POST("./")
    fun mediaItemUserSkills(@Body builder: QueryContainerBuilder): Single<GraphContainer<MediaItemUserSkillsResponse>>

    @GraphQuery("update_media_item_user_skills")
    @POST("./")
    fun updateMediaItemUserSkills(@Body builder: QueryContainerBuilder): Single<GraphContainer<Any>>

    @GraphQuery("tagged_users_in_media_item")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun getEditMediaItemTaggedUsers(@Body builder: QueryContainerBuilder): Single<GraphContainer<MediaItemResponse>>

    @GraphQuery("edit_media_item")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun getEditMediaItem(@Body builder: QueryContainerBuilder): Single<GraphContainer<MediaItemResponse>>

    @GraphQuery("full_screen_media_item")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun getMediaItem(@Body builder: QueryContainerBuilder): Single<GraphContainer<MediaItemResponse>>

    @GraphQuery("update_media_item")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun updateMediaItem(@Body builder: QueryContainerBuilder): Single<GraphContainer<UpdateMediaItemResponse>>

    /**
     * A Completable drops the reply body, so callers learn only success or failure; delete and
     * untag below work the same way.
     */
    @GraphQuery("flag_media_item")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun flagMediaItem(@Body builder: QueryContainerBuilder): Completable

    @GraphQuery("delete_media_item")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun deleteMediaItem(@Body builder: QueryContainerBuilder): Completable

    @GraphQuery("untag_from_media_item")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun untagFromMediaItem(@Body builder: QueryContainerBuilder): Completable

    /**
     * The plural and singular tag mutations take a list of slugs or one slug, and their replies
     * arrive under different keys.
     */
    @GraphQuery("media_item_tag_users")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun mutationMediaItemTagUsers(@Body builder: QueryContainerBuilder): Single<GraphContainer<MediaItemTagUsersResponse>>

    @GraphQuery("media_item_tag_user")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun mutationMediaItemTagUser(@Body builder: QueryContainerBuilder): Single<GraphContainer<MediaItemTagResponse>>

    @GraphQuery("create_media_item")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun createMediaItem(@Body builder: QueryContainerBuilder): Single<GraphContainer<CreateMediaItemResponse>>

    @GraphQuery("like")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun like(@Body builder: QueryContainerBuilder): Single<GraphContainer<LikeResponse>>

    @GraphQuery("unlike")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun unlike(@Body builder: QueryContainerBuilder): Single<GraphContainer<UnlikeResponse>>

    /**
     * The reply is read through MediaItemResponse, so whatever likes the query returns must fit
     * inside the MediaItem model.
     */
    @GraphQuery("media_item_likes")
    @POST("./")
    fun queryLikes(@Body builder: QueryContainerBuilder): Single<GraphContainer<MediaItemResponse>>

    /**
     * Unwraps the "media_item" key; the update and create replies reuse this type one level
     * deeper.
     */
    @JsonClass(generateAdapter = true)
    data class MediaItemResponse(
        @Json(name = "media_item")
        val mediaItem: MediaItem
    )

    /**
     * The reply is nested twice, as in {"update_media_item":{"media_item":{...}}}, so decoding
     * goes through MediaItemResponse first.
     */
    @JsonClass(generateAdapter = true)
    data class UpdateMediaItemResponse(
        @Json(name = "update_media_item")
        val updateMediaItem: MediaItemResponse
    )

    @JsonClass(generateAdapter = true)
    data class CreateMediaItemResponse(
        @Json(name = "create_media_item")
        val createdMediaItem: MediaItemResponse
    )

    /**
     * tag_users_in_media_item and tag_user_in_media_item each carry a GqlSuccess; each key must
     * match what its mutation returns, or decoding fails.
     */
    @JsonClass(generateAdapter = true)
    data class MediaItemTagUsersResponse(
        @Json(name = "tag_users_in_media_item")
        val response: GqlSuccess
    )

    @JsonClass(generateAdapter = true)
    data class MediaItemTagResponse(
        @Json(name = "tag_user_in_media_item")
        val response: GqlSuccess
    )

    /**
     * Like and unlike both decode to the same Like model; only the JSON key differs.
     */
    @JsonClass(generateAdapter = true)
    data class LikeResponse(
        @Json(name = "like")
        val like: Like
    )

    @JsonClass(generateAdapter = true)
    data class UnlikeResponse(
        @Json(name = "unlike")
        val like: Like
    )


    /**
     * error is nullable, so a reply where it is absent or null still decodes.
     */
    @JsonClass(generateAdapter = true)
    data class CreatePostResponse(
        @Json(name = "create_activity_stream_post")
        val createActivityStreamPost: Response
    ) {

        @JsonClass(generateAdapter = true)
        data class Response(
            @Json(name = "error")
            val error: String?
        )
    }

}

/**
 * Inside with, this is the builder, and the unqualified call resolves to the interface member that
 * takes the builder, not back to this extension, because the parameter types differ. skillIds may
 * be null and goes to the builder as given.
 */
fun MediaGraphQLAPI.updateMediaItemUserSkills(mediaItemId: String, skillIds: List<Int>?): Single<GraphContainer<Any>> {
    return with(QueryContainerBuilder()) {
        putVariable("mediaItemId", mediaItemId)
        putVariable("skillIds", skillIds)
        updateMediaItemUserSkills(this)
    }
}

fun MediaGraphQLAPI.mediaItemUserSkills(mediaItemId: String): Single<GraphContainer<MediaItemUserSkillsResponse>> {
    return with(QueryContainerBuilder()) {
        putVariable("mediaItemId", mediaItemId)
        mediaItemUserSkills(this)
    }
}

/**
 * userSlugs is handed over as one list variable, so an empty list is still sent.
 */
fun MediaGraphQLAPI.mediaItemTagUsers(mediaItemId: String, userSlugs: List<String>): Single<GraphContainer<MediaGraphQLAPI.MediaItemTagUsersResponse>> {
    return with(QueryContainerBuilder()) {
        putVariable("mediaItemId", mediaItemId)
        putVariable("userSlugs", userSlugs)
        mutationMediaItemTagUsers(this)
    }
}

fun MediaGraphQLAPI.mediaItemTagUser(
    mediaItemId: String,
    userSlug: String
): Single<GraphContainer<MediaGraphQLAPI.MediaItemTagResponse>> {
    return with(QueryContainerBuilder()) {
        putVariable("mediaItemId", mediaItemId)
        putVariable("userSlug", userSlug)
        mutationMediaItemTagUser(this)
    }
}

/**
 * Like and unlike send the same single slug variable; only the query name and reply type differ.
 */
fun MediaGraphQLAPI.like(slug: String): Single<GraphContainer<MediaGraphQLAPI.LikeResponse>> {
    return with(QueryContainerBuilder()) {
        putVariable("slug", slug)
        like(this)
    }
}

fun MediaGraphQLAPI.unlike(slug: String): Single<GraphContainer<MediaGraphQLAPI.UnlikeResponse>> {
    return with(QueryContainerBuilder()) {
        putVariable("slug", slug)
        unlike(this)
    }
}

/**
 * after and first reach the builder unchanged, null included.
 */
fun MediaGraphQLAPI.likes(mediaItemId: String, after: String?, first: Int?): Single<GraphContainer<MediaGraphQLAPI.MediaItemResponse>> {
    return with(QueryContainerBuilder()) {
        putVariable("mediaItemId", mediaItemId)
        putVariable("after", after)
        putVariable("first", first)
        queryLikes(this)
    }
}
