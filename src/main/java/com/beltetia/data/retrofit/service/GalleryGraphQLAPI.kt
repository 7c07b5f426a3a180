/*
 * Declares GraphQL calls for gallery data. Two of them return GalleryResponse for the fullscreen
 * and grid queries. The third returns CreatorGalleryResponse, which maps the creator_gallery key
 * to a Gallery. All three POST a QueryContainerBuilder to "./", so they share one endpoint and
 * differ by query name.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.retrofit.annotations.Mockable
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.responses.GalleryResponse
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GalleryGraphQLAPI {

    /// API calls

    @POST("./")
    @GraphQuery("gallery_fullscreen")
    @Headers("Content-Type: application/json")
    fun getGalleryFullscreen(@Body request: QueryContainerBuilder): Single<GraphContainer<GalleryResponse>>

    @POST("./")
    @GraphQuery(value = "gallery_grid")
    @Headers("Content-Type: application/json")
    fun getGalleryGrid(@Body request: QueryContainerBuilder): Single<GraphContainer<GalleryResponse>>

    /**
     * Unlike the two calls above, this one sets no Content-Type header of its own.
     */
    @POST("./")
    @GraphQuery(value = "creator_gallery")
    @Mockable
    fun getCreatorGallery(@Body request: QueryContainerBuilder): Single<GraphContainer<CreatorGalleryResponse>>

    /// Responses

    @JsonClass(generateAdapter = true)
    data class CreatorGalleryResponse(
        @Json(name = "creator_gallery") val gallery: Gallery
    )
}
