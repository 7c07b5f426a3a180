/*
 * Declares four Retrofit GraphQL calls for the supporter request flow, plus the shapes of their
 * responses. Each call sends a QueryContainerBuilder body as JSON, and its operation is chosen by
 * the @GraphQuery name. Each returns an RxJava Single of a GraphContainer wrapping the matching
 * response class. The first two response classes require their field, while the last two default
 * it to null.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.result.GqlSuccess
import com.beltetia.domain.apimodels.GraphContainer

import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SupportRequestGqlApi {

    @GraphQuery("request_to_become_supporter")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun requestToBecomeSupporter(@Body request: QueryContainerBuilder): Single<GraphContainer<RequestToBecomeSupporterResponse>>

    @GraphQuery("accept_request_to_become_supporter")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun acceptRequestToBecomeSupporter(@Body request: QueryContainerBuilder): Single<GraphContainer<AcceptRequestToBecomeSupporterResponse>>

    @GraphQuery("accept_a_supporter_request")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun acceptASupporterRequest(@Body request: QueryContainerBuilder): Single<GraphContainer<AcceptASupporterRequestResponse>>

    @GraphQuery("decline_a_supporter_request")
    @Headers("Content-Type: application/json")
    @POST("./")
    fun declineASupporterRequest(@Body request: QueryContainerBuilder): Single<GraphContainer<DeclineASupporterRequestResponse>>

    /**
     * The field is non-null, so decoding throws when "request_to_become_supporter" is missing or
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class RequestToBecomeSupporterResponse(
        @Json(name = "request_to_become_supporter")
        val requestToBecomeSupporter: GqlSuccess,
    )

    @JsonClass(generateAdapter = true)
    data class AcceptRequestToBecomeSupporterResponse(
        @Json(name = "accept_request_to_become_supporter")
        val acceptRequestToBecomeSupporter: GqlSuccess,
    )

    /**
     * Because the field is nullable with a default, a missing or null "accept_a_supporter" key
     * yields a response holding null instead of an error.
     */
    @JsonClass(generateAdapter = true)
    data class AcceptASupporterRequestResponse(
        @Json(name = "accept_a_supporter")
        val acceptASupporter: GqlSuccess? = null,
    )

    /**
     * Like the class above, a missing or null "decline_a_supporter" key decodes to null rather
     * than failing.
     */
    @JsonClass(generateAdapter = true)
    data class DeclineASupporterRequestResponse(
        @Json(name = "decline_a_supporter")
        val declineASupporter: GqlSuccess? = null,
    )
}
