/*
 * Declares Retrofit endpoints for the current user's GraphQL operations. Each is a POST to the
 * base URL whose query body is picked by its GraphQuery name and returned as an RxJava Single of a
 * GraphContainer. The nested Moshi classes map each operation's top-level response field to a
 * domain type. getMe and getPlayersToReport share MeResponse, so both read the field named me.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.result.GqlSuccess
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.requesthighlight.NewRequestHighlight
import com.beltetia.domain.models.user.User
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface MeGraphQLAPI {

    @GraphQuery("current_user")
    @POST("./")
    fun getMe(@Body request: QueryContainerBuilder): Single<GraphContainer<MeResponse>>

    @GraphQuery("players_to_report")
    @POST("./")
    fun getPlayersToReport(@Body request: QueryContainerBuilder): Single<GraphContainer<MeResponse>>

    @GraphQuery("cancel_pending_support_request")
    @POST("./")
    fun cancelPendingSupportRequest(@Body request: QueryContainerBuilder): Single<GraphContainer<CancelPendingSupportRequestResponse>>

    @GraphQuery("receive_highlight_request")
    @POST("./")
    fun receiveHighlightRequest(@Body request: QueryContainerBuilder): Single<GraphContainer<ReceivedHighlightRequest>>

    @GraphQuery("disconnect_support")
    @POST("./")
    fun disconnectSupport(@Body request: QueryContainerBuilder): Single<GraphContainer<DisconnectSupportResponse>>

    /**
     * Moshi generates these adapters at build time. Each Json name must equal the top-level field
     * the matching query returns, or parsing fails for a non-null property.
     */
    @JsonClass(generateAdapter = true)
    data class MeResponse(
        @Json(name = "me") val me: User
    )

    @JsonClass(generateAdapter = true)
    data class CancelPendingSupportRequestResponse(
        @Json(name = "cancel_pending_support_request") val cancelPendingSupportRequest: GqlSuccess
    )

    @JsonClass(generateAdapter = true)
    data class ReceivedHighlightRequest(
        @Json(name = "receive_highlight_request") val receivedHighlightRequest: NewRequestHighlight
    )

    @JsonClass(generateAdapter = true)
    data class DisconnectSupportResponse(
        @Json(name = "disconnect_support") val disconnectSupport: GqlSuccess
    )
}
