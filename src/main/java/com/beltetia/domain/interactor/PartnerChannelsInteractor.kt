/*
 * Declares partner channel operations as RxJava streams: link tracking, scouts, events with
 * application, withdrawal and checkout, show episodes, and paged offers. Event calls that change
 * state answer with the Event, while link clicks and checkout outcomes only signal completion or
 * error.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.events.EventApplication
import com.beltetia.domain.models.events.EventApplicationStepAnnotation
import com.beltetia.domain.models.events.EventCheckout
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.domain.models.partner.PartnerChannelOffer
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import io.reactivex.Completable
import io.reactivex.Single

interface PartnerChannelsInteractor {
    fun postLinkClick(trackingSlug: String): Completable
    /**
     * Paged by a nullable count and cursor; getJourneyScouts below takes no paging arguments.
     */
    fun getPartnerScouts(partnerChannelSlug: String, first: Int?, after: String?): Single<PagedListResponse<User>>
    fun getJourneyScouts(): Single<PagedListResponse<User>>

    fun getEvent(eventId: String?): Single<Event>
    fun getEventApplication(eventId: String): Single<EventApplication>
    /**
     * eventId is nullable here and in getEvent and withdrawFromEvent, but not in
     * getEventApplication or the checkout calls.
     */
    fun applyForEvent(partnerChannelSlug: String, eventId: String?): Single<Event>
    fun withdrawFromEvent(partnerChannelSlug: String?, eventId: String?): Single<Event>

    fun getPartnerChannel(partnerChannelSlug: String): Single<PartnerChannel>
    /**
     * The star projection accepts annotations of any value type in one list.
     */
    fun eventCheckout(eventId: String, annotations: List<EventApplicationStepAnnotation<*>>): Single<EventCheckout>
    fun eventCheckoutCanceled(eventId: String): Completable
    fun eventCheckoutCompleted(eventId: String): Completable

    /**
     * A nullable cursor pages through episodes, and the answer is the whole PartnerChannel.
     */
    fun getShowPlaylistsEpisodes(partnerChannelSlug: String, showId: String, cursor: String?): Single<PartnerChannel>

    /**
     * One page of the offers open to the current user, first at most, after the given cursor.
     */
    fun getPartnerChannelOffers(first: Int, after: String?): Single<PartnerChannelOffersResult>
    fun getPartnerChannelOffer(offerId: String): Single<PartnerChannelOffer>

    /**
     * endCursor and hasNextPage carry the paging state for the next request; totalCount is
     * nullable.
     */
    data class PartnerChannelOffersResult(
        val offers: List<PartnerChannelOffer>,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val totalCount: Int?
    )
}
