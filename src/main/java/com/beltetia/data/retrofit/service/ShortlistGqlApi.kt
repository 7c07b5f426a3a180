/*
 * Declares the GraphQL calls for shortlists. Both post a QueryContainerBuilder to the base URL and
 * decode into the same ShortlistResponse wrapper, and they differ only in the query named by
 * @GraphQuery.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.shortlist.Shortlist
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ShortlistGqlApi {

    @GraphQuery("shortlist_filters")
    @POST("./")
    fun queryShortlistFilters(@Body request: QueryContainerBuilder): Single<GraphContainer<ShortlistResponse>>

    @GraphQuery("shortlist_users")
    @POST("./")
    fun queryShortlistUsers(@Body request: QueryContainerBuilder): Single<GraphContainer<ShortlistResponse>>

    /**
     * shortlist is non-null, so decoding fails when the key is missing or null.
     */
    @JsonClass(generateAdapter = true)
    data class ShortlistResponse (@Json(name = "shortlist") val shortlist: Shortlist)
}
