/*
 * Declares the Retrofit interface for the two share-intent GraphQL mutations, along with the
 * payload types sent with them. Each method posts a QueryContainerBuilder to the base URL, and
 * @GraphQuery names the GraphQL document the library attaches to it. The returned Completable only
 * reports success or failure. CreateShareIntentInput and its Status subclass describe a new
 * intent, while UpdateShareIntentInput carries the fields that may change later.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface InviteGqlApi {
    @Headers("Content-Type: application/json")
    @GraphQuery("create_share_intent")
    @POST("./")
    fun mutationCreateShareIntent(@Body request: QueryContainerBuilder): Completable

    @Headers("Content-Type: application/json")
    @GraphQuery("update_share_intent")
    @POST("./")
    fun mutationUpdateShareIntent(@Body request: QueryContainerBuilder): Completable

    /**
     * The Kotlin property source is written under the JSON name sharedFrom; every other field
     * keeps its own name, and only app may be null.
     */
    @JsonClass(generateAdapter = true)
    open class CreateShareIntentInput(
        @property:Json(name = "uuid") val uuid: String,
        @property:Json(name = "content") val content: String,
        @property:Json(name = "platform") val platform: String,
        @property:Json(name = "sharedFrom") val source: String,
        @property:Json(name = "app") val app: String?) {
        @JsonClass(generateAdapter = true)
        open class Status(
            uuid: String,
            content: String,
            platform: String,
            source: String,
            app: String?,
            @property:Json(name = "status") val status: ShareIntentStatus
        ) : CreateShareIntentInput(uuid, content, platform, source, app)
    }

    enum class ShareIntentStatus {
        CLIPBOARD,
        DIRECT_SHARE,
        PENDING,
    }

    @JsonClass(generateAdapter = true)
    class UpdateShareIntentInput(
        @param:Json(name = "status") val status: ShareIntentStatus?,
        @param:Json(name = "app") val app: String?
    )
}
