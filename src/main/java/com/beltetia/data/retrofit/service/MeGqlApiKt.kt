/*
 * Wraps MeGqlApi calls in extensions that build the request variables from typed arguments and
 * return the interface method's Single unchanged. Without the JvmName, Java would see these
 * functions on MeGqlApiKtKt, a name derived from this file's name.
 */
@file:JvmName("MeGqlApiKt")

package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

/**
 * Queries without arguments send no variables. The request carries only the document named on the
 * interface method. The video scout matches send "first" and "after" only when they are given.
 */
fun MeGqlApi.currentUserVideoScoutMatches(first: Int?, after: String?): Single<GraphContainer<MeGqlApi.MeResponse>> {
    val payload = QueryContainerBuilder()
        .putVariableNn("first", first)
        .putVariableNn("after", after)
    return queryCurrentUserVideoScoutMatches(payload)
}

fun MeGqlApi.currentUserBio(): Single<GraphContainer<MeGqlApi.MeResponse>> {
    val payload = QueryContainerBuilder()
    return queryCurrentUserBio(payload)
}

fun MeGqlApi.currentUserBioOverview(): Single<GraphContainer<MeGqlApi.MeResponse>> {
    val payload = QueryContainerBuilder()
    return queryCurrentUserBioOverview(payload)
}

/**
 * slug and userBio are GraphQL variable names, so they must match the names the update_user_bio
 * document declares.
 */
fun MeGqlApi.updateUserBio(userSlug: String, profileMutator: ProfileMutator): Single<GraphContainer<MeGqlApi.UpdateUserBioResponse>> {
    val payload = QueryContainerBuilder()
    payload.putVariable("slug", userSlug)
    payload.putVariable("userBio", profileMutator)
    return mutationUpdateUserBio(payload)
}

fun MeGqlApi.disconnectSupport(supportId: String): Single<GraphContainer<MeGqlApi.DisconnectSupportResponse>> {
    val payload = QueryContainerBuilder()
    payload.putVariable("supportId", supportId)
    // This resolves to the interface member, not to this extension, because payload is a
    // QueryContainerBuilder rather than a String, so the call does not recurse.
    return disconnectSupport(payload)
}

fun MeGqlApi.cancelPendingSupportRequest(supportId: String): Single<GraphContainer<MeGqlApi.CancelPendingSupportRequestResponse>> {
    val payload = QueryContainerBuilder()
    payload.putVariable("supportId", supportId)
    return cancelPendingSupportRequest(payload)
}

fun MeGqlApi.receiveHighlightRequest(requesterUserId: String, matchId: String): Single<GraphContainer<MeGqlApi.ReceivedHighlightRequest>> {
    val payload = QueryContainerBuilder()
    payload.putVariable("requesterUserId", requesterUserId)
    payload.putVariable("matchId", matchId)
    // Two arguments cannot match this extension's own String overload, so the call goes to the
    // Retrofit method.
    return receiveHighlightRequest(payload)
}
