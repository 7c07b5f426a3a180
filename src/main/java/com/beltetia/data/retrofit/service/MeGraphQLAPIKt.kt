/*
 * Lets callers pass plain ids to MeGraphQLAPI. Each function puts them into a
 * QueryContainerBuilder as named GraphQL variables and delegates to the endpoint that takes the
 * container, returning its Single untouched.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

fun MeGraphQLAPI.receiveHighlightRequest(
    requesterUserId: String,
    matchId: String
): Single<GraphContainer<MeGraphQLAPI.ReceivedHighlightRequest>> {
    // The keys are sent as the variable names of the receive_highlight_request query, so renaming
    // one here changes what the server receives.
    val container = QueryContainerBuilder().apply {
        putVariable(
            key = "requesterUserId",
            value = requesterUserId
        )
        putVariable(
            key = "matchId",
            value = matchId
        )
    }
    return receiveHighlightRequest(container)
}

fun MeGraphQLAPI.cancelPendingSupportRequest(
    supportId: String
): Single<GraphContainer<MeGraphQLAPI.CancelPendingSupportRequestResponse>> {
    val container = QueryContainerBuilder().apply {
        putVariable(
            key = "supportId",
            value = supportId
        )
    }
    return cancelPendingSupportRequest(container)
}

fun MeGraphQLAPI.disconnectSupport(
    supportId: String
): Single<GraphContainer<MeGraphQLAPI.DisconnectSupportResponse>> {
    val container = QueryContainerBuilder().apply {
        putVariable(
            key = "supportId",
            value = supportId
        )
    }
    return disconnectSupport(container)
}
