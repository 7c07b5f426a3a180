/*
 * Declares Retrofit endpoints that report media activity: a batch of impression events sent as a
 * JSON body, and a single media item's view. Both return Completable, signalling only success or
 * failure.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.EmptyBody
import com.beltetia.domain.models.ImpressionTracking
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MediaAPI {

    @POST("/impressions")
    fun postImpressions(@Body impressions: ImpressionTrackingBody): Completable

    @POST("media/{id}/view")
    fun postMediaViewed(
        @Body emptyBody: EmptyBody,
        @Path("id") id: String,
        @Query("seconds_played") secondsPlayed: Long?
    ): Completable

    @JsonClass(generateAdapter = true)
    class ImpressionTrackingBody(
        @Json(name = "events")
        var events: List<ImpressionTracking>
    )
}
