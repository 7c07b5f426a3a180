package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

/**
 * The query sends no variables, so the call needs no arguments.
 */
fun PartnerChannelsGqlApi.getJourneyScouts(
): Single<GraphContainer<PartnerChannelsGqlApi.JourneyScoutsResponse>> {
    val container = QueryContainerBuilder()
    return queryJourneyScouts(container)
}

fun PartnerChannelsGqlApi.getPartnerScouts(
    partnerSlug: String,
    first: Int?,
    after: String?,
): Single<GraphContainer<PartnerChannelsGqlApi.PartnerResponse>> {
    val container = QueryContainerBuilder()
        .putVariable("slug", partnerSlug)

    // first and after go through putVariableNn, while slug goes through putVariable, so the paging
    // pair is handled apart from the required slug.
    container.putVariableNn("first", first)
    container.putVariableNn("after", after)
    return queryPartnerScouts(container)
}

fun PartnerChannelsGqlApi.getPartnerChannelEvent(
    eventId: String?,
): Single<GraphContainer<PartnerChannelsGqlApi.PartnerChannelEventResponse>> {
    val container = QueryContainerBuilder()
        .putVariable("eventId", eventId)
    // The argument is a QueryContainerBuilder, so this resolves to the container-taking function
    // and cannot recurse into this String? overload.
    return getPartnerChannelEvent(container)
}

fun PartnerChannelsGqlApi.getPartnerChannelEventApplication(
    eventId: String,
): Single<GraphContainer<PartnerChannelsGqlApi.PartnerChannelEventResponse>> {
    val container = QueryContainerBuilder()
        .putVariable("eventId", eventId)

    // Returns the same response type as getPartnerChannelEvent but runs a different query.
    return queryPartnerChannelEventApplication(container)
}

fun PartnerChannelsGqlApi.eventCheckout(
    eventId: String,
    input: EventCheckoutInput
): Single<GraphContainer<PartnerChannelsGqlApi.EventCheckoutResponse>> {
    // The checkout mutations name their variable "id", where the event queries use "eventId".
    val container = QueryContainerBuilder()
        .putVariable("id", eventId)
        .putVariable("input", input)
    return mutationEventCheckout(container)
}

fun PartnerChannelsGqlApi.eventCheckoutCompleted(
    eventId: String
): Single<GraphContainer<PartnerChannelsGqlApi.EventCheckoutCompletedResponse>> {
    val container = QueryContainerBuilder()
        .putVariable("id", eventId)
    return mutationEventCheckoutCompleted(container)
}

fun PartnerChannelsGqlApi.eventCheckoutCancelled(
        eventId: String
): Single<GraphContainer<PartnerChannelsGqlApi.EventCheckoutCompletedCancelled>> {
    val container = QueryContainerBuilder()
            .putVariable("id", eventId)
    return mutationEventCheckoutCancelled(container)
}

fun PartnerChannelsGqlApi.getShowPlaylistEpisodes(
    partnerChannelSlug: String,
    showId: String,
    first: Int,
    after: String?
): Single<GraphContainer<PartnerChannelsGqlApi.ShowPlaylistEpisodesResponse>> {
    // Unlike getPartnerScouts, first and after are always put through putVariable, with after
    // added even when null.
    val container = QueryContainerBuilder()
        .putVariable("slug", partnerChannelSlug)
        .putVariable("show", showId)
        .putVariable("first", first)
        .putVariable("after", after)
    return getShowPlaylistEpisodes(container)
}
