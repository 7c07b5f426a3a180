/*
 * Declares Retrofit calls that fetch lists of ElementCard or PostCard from a path chosen at run
 * time. It also declares a Response wrapper that pairs a list with tracking and pagination data.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.data.retrofit.annotations.Mockable
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.postcard.PostCard

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.utils.analytics.events.Tracking

interface GenericAPI {

    /**
     * With encoded = true, path is not escaped again, so a value like a/b/c keeps its slashes; a
     * null lastCardId leaves current_card_id out of the query.
     */
    @GET("{path}")
    fun getAnyCardsEndpoint(@Path(value = "path", encoded = true) path: String?,
                            @QueryMap queries: Map<String, String>,
                            @Query("current_card_id") lastCardId: String?): Single<List<ElementCard>>

    @Mockable
    @GET("{path}")
    fun getAnyPostCardsEndpoint(@Path(value = "path", encoded = true) path: String?,
                                @QueryMap queries: Map<String, String?>,
                                @Query("current_card_id") lastCardId: String?,
                                @Query("page_size") pageSize: Int?): Single<List<PostCard>>

    /**
     * Items in response may be null; both PaginationInfo fields default to null, so an empty
     * pagination_info object still parses.
     */
    @JsonClass(generateAdapter = true)
    data class Response<T>(
        @Json(name = "response") val response: List<T?>,
        @Json(name = "tracking") val tracking: Tracking?,
        @Json(name = "pagination_info") val paginationInfo: PaginationInfo?) {

        @JsonClass(generateAdapter = true)
        data class PaginationInfo(
            @Json(name = "has_more") val hasMore: Boolean? = null,
            @Json(name = "next_cursor") val nexCursor: String? = null)
    }
}
