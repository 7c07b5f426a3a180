/*
 * Declares Retrofit endpoints that each POST one GraphQL operation, named by @GraphQuery, to the
 * base URL and return an RxJava Single wrapping the decoded body in GraphContainer. Nested Moshi
 * data classes describe the JSON shape each operation returns. Extension functions at the end put
 * the variables into a QueryContainerBuilder and call the matching endpoint, so callers pass plain
 * arguments rather than building the request themselves. No state is kept between calls, and each
 * Single carries one request and its response.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.result.GqlSuccess
import com.beltetia.data.retrofit.annotations.Mockable
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.events.EventCheckout
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.JsonNesting
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.models.partner.PartnerChannelOffer

interface PartnerChannelsGqlApi {
    @Headers("Content-Type: application/json")
    @POST("./")
    @GraphQuery("partner_channel")
    fun getPartnerChannel(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<PartnerResponse>>

    @Headers("Content-Type: application/json")
    @POST("./")
    @GraphQuery("partner_channel_scouts")
    fun queryPartnerScouts(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<PartnerResponse>>

    @Headers("Content-Type: application/json")
    @POST("./")
    @GraphQuery("journey_scouts")
    fun queryJourneyScouts(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<JourneyScoutsResponse>>

    @Headers("Content-Type: application/json")
    @POST("./")
    @GraphQuery("event_application")
    @Mockable
    fun queryPartnerChannelEventApplication(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<PartnerChannelEventResponse>>

    @Headers("Content-Type: application/json")
    @POST("./")
    @GraphQuery("partner_channel_event")
    @Mockable
    fun getPartnerChannelEvent(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<PartnerChannelEventResponse>>

    @Headers("Content-Type: application/json")
    @POST("./")
    @GraphQuery("event_checkout")
    @Mockable
    fun mutationEventCheckout(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<EventCheckoutResponse>>

    @Headers("Content-Type: application/json")
    @POST("./")
    @GraphQuery("event_checkout_completed")
    @Mockable
    fun mutationEventCheckoutCompleted(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<EventCheckoutCompletedResponse>>

    @Headers("Content-Type: application/json")
    @POST("./")
    @GraphQuery("event_checkout_cancelled")
    @Mockable
    fun mutationEventCheckoutCancelled(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<EventCheckoutCompletedCancelled>>

    @POST("./")
    @GraphQuery("show_playlists_episodes_custom")
    @Mockable
    fun getShowPlaylistEpisodes(
        @Body request: QueryContainerBuilder
    ): Single<GraphContainer<ShowPlaylistEpisodesResponse>>

    /**
     * Shared by getPartnerChannel and queryPartnerScouts. The property is non-null, so Moshi's
     * generated adapter fails the Single if partner_channel is absent.
     */
    @JsonClass(generateAdapter = true)
    data class PartnerResponse(
        @Json(name = "partner_channel")
        var partnerChannel: PartnerChannel
    )

    @JsonClass(generateAdapter = true)
    data class ShowPlaylistEpisodesResponse(
        @Json(name = "partner_channel")
        val partnerChannel: PartnerChannel
    )

    /**
     * The event is required but me is nullable, so a response without a user (or with a null me)
     * still decodes, and callers must handle me == null.
     */
    @JsonClass(generateAdapter = true)
    data class PartnerChannelEventResponse(
        @Json(name = "partner_channel_event")
        var event: Event,
        @Json(name = "me")
        var me: User?
    )

    @JsonClass(generateAdapter = true)
    data class EventCheckoutResponse(
        @Json(name = "partner_channel_event_checkout")
        var checkout: EventCheckoutPayload
    )

    /**
     * Decodes the checkout mutation's payload and exposes it through the EventCheckout interface;
     * customerId and ephemeralKey are passed straight through, while the client secret goes
     * through the getter below.
     */
    @JsonClass(generateAdapter = true)
    @JsonNesting("gql_success")
    data class EventCheckoutPayload(
        @Json(name = "client_secret")
        val _clientSecret: String?,
        @Json(name = "customer_id")
        override val customerId: String?,
        @Json(name = "ephemeral_key")
        override val ephemeralKey: String?,
        @Json(name = "gql_success")
        val gqlSuccess: GqlSuccess?
    ): EventCheckout {
        // The getter asserts non-null on every read, so it throws NullPointerException when the
        // response had no client_secret; read it only after confirming a secret was returned, e.g.
        // by inspecting gqlSuccess.
        override val clientSecret: String
            get() = _clientSecret!!
    }

    @JsonClass(generateAdapter = true)
    data class EventCheckoutCompletedResponse(
        @Json(name = "partner_channel_event_checkout_completed")
        var success: GqlSuccess
    )

    /**
     * Same shape as the completed response but bound to the
     * partner_channel_event_checkout_cancelled key, so the two cannot share one class.
     */
    @JsonClass(generateAdapter = true)
    data class EventCheckoutCompletedCancelled(
        @Json(name = "partner_channel_event_checkout_cancelled")
        var success: GqlSuccess
    )

    /**
     * The list is non-null, so an absent my_journey_scouts fails decoding, while an empty JSON
     * array gives an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class JourneyScoutsResponse(
        @Json(name = "my_journey_scouts")
        var scouts: List<User>
    )

    @GraphQuery("partner_channel_offers")
    @POST("./")
    fun queryPartnerChannelOffers(@Body request: QueryContainerBuilder): Single<GraphContainer<PartnerChannelOffersResponse>>

    @GraphQuery("partner_channel_offer")
    @POST("./")
    fun queryPartnerChannelOffer(@Body request: QueryContainerBuilder): Single<GraphContainer<PartnerChannelOfferResponse>>

    /**
     * The offers list is nested under me, so callers reach it as me.partnerChannelOffers.nodes.
     */
    @JsonClass(generateAdapter = true)
    data class PartnerChannelOffersResponse(
        @Json(name = "me") val me: MePartnerOffersContainer)

    @JsonClass(generateAdapter = true)
    data class MePartnerOffersContainer(
        @Json(name = "partner_channel_offers") val partnerChannelOffers: PartnerChannelOffersPage)

    /**
     * Defaults let a partial page decode: if nodes is absent it becomes an empty list, if
     * page_info is absent it becomes PageInfo(), and an absent total_count becomes null, so
     * callers must not treat null as zero without checking.
     */
    @JsonClass(generateAdapter = true)
    data class PartnerChannelOffersPage(
        @Json(name = "nodes") val nodes: List<PartnerChannelOffer> = emptyList(),
        @Json(name = "page_info") val pageInfo: PageInfo = PageInfo(),
        @Json(name = "total_count") val totalCount: Int? = null)

    @JsonClass(generateAdapter = true)
    data class PartnerChannelOfferResponse(
        @Json(name = "partner_channel_offer") val partnerChannelOffer: PartnerChannelOffer)
}

/**
 * Sends an empty variable set; the operation itself takes no arguments from the caller.
 */
fun PartnerChannelsGqlApi.getJourneyScouts(
): Single<GraphContainer<PartnerChannelsGqlApi.JourneyScoutsResponse>> {
    val container = QueryContainerBuilder()
    return queryJourneyScouts(container)
}

/**
 * Builds the scouts page request: slug is always put, while first and after go through
 * putVariableNn instead of putVariable, unlike getShowPlaylistEpisodes, which puts after directly.
 */
fun PartnerChannelsGqlApi.getPartnerScouts(
    partnerSlug: String,
    first: Int?,
    after: String?,
): Single<GraphContainer<PartnerChannelsGqlApi.PartnerResponse>> {
    val container = QueryContainerBuilder()
        .putVariable("slug", partnerSlug)

    container.putVariableNn("first", first)
    container.putVariableNn("after", after)
    return queryPartnerScouts(container)
}

/**
 * Accepts a nullable eventId and places it under the key eventId as given, unlike the application
 * query, whose parameter is non-null.
 */
fun PartnerChannelsGqlApi.getPartnerChannelEvent(
    eventId: String?,
): Single<GraphContainer<PartnerChannelsGqlApi.PartnerChannelEventResponse>> {
    val container = QueryContainerBuilder()
        .putVariable("eventId", eventId)
    return getPartnerChannelEvent(container)
}

fun PartnerChannelsGqlApi.getPartnerChannelEventApplication(
    eventId: String,
): Single<GraphContainer<PartnerChannelsGqlApi.PartnerChannelEventResponse>> {
    val container = QueryContainerBuilder()
        .putVariable("eventId", eventId)

    return queryPartnerChannelEventApplication(container)
}

/**
 * Checkout mutations use the key id rather than eventId, so eventCheckout("42", input) sends
 * variables id = "42" and input = input. The input object must be serializable by the request
 * converter.
 */
fun PartnerChannelsGqlApi.eventCheckout(
    eventId: String,
    input: EventCheckoutInput
): Single<GraphContainer<PartnerChannelsGqlApi.EventCheckoutResponse>> {
    val container = QueryContainerBuilder()
        .putVariable("id", eventId)
        .putVariable("input", input)
    return mutationEventCheckout(container)
}

/**
 * Marks the checkout for the same event id as completed; pairs with eventCheckout and reads back
 * only a GqlSuccess.
 */
fun PartnerChannelsGqlApi.eventCheckoutCompleted(
    eventId: String
): Single<GraphContainer<PartnerChannelsGqlApi.EventCheckoutCompletedResponse>> {
    val container = QueryContainerBuilder()
        .putVariable("id", eventId)
    return mutationEventCheckoutCompleted(container)
}

/**
 * Counterpart to eventCheckoutCompleted for an abandoned checkout, using the same id key.
 */
fun PartnerChannelsGqlApi.eventCheckoutCancelled(
        eventId: String
): Single<GraphContainer<PartnerChannelsGqlApi.EventCheckoutCompletedCancelled>> {
    val container = QueryContainerBuilder()
            .putVariable("id", eventId)
    return mutationEventCheckoutCancelled(container)
}

/**
 * Pages episodes of one show within a channel: for first = 20 and after = null the request carries
 * slug, show, first = 20 and after = null, which starts from the beginning of the list.
 */
fun PartnerChannelsGqlApi.getShowPlaylistEpisodes(
    partnerChannelSlug: String,
    showId: String,
    first: Int,
    after: String?
): Single<GraphContainer<PartnerChannelsGqlApi.ShowPlaylistEpisodesResponse>> {
    val container = QueryContainerBuilder()
        .putVariable("slug", partnerChannelSlug)
        .putVariable("show", showId)
        .putVariable("first", first)
        .putVariable("after", after)
    return getShowPlaylistEpisodes(container)
}
