/*
 * Implements PartnerChannelsInteractor by combining a REST service (api) for applying,
 * withdrawing, link clicks and cards with a GraphQL service (apiGql) for events, checkout, scouts,
 * offers and playlist episodes. Most GraphQL methods cast the response data to one expected
 * response type and unwrap it, so a missing or differently shaped payload becomes a
 * ClassCastException or NullPointerException delivered through the Single's error path. Applying
 * and withdrawing chain the REST call into getEvent, so callers receive the refreshed event.
 * getEvent then reads the current user and clears the applicant states that do not fit that user's
 * role.
 */
package com.beltetia.beltetia.networking.services.implementations

import com.beltetia.data.retrofit.service.EventCheckoutInput
import com.beltetia.data.retrofit.service.PartnerChannelsApi
import com.beltetia.data.retrofit.service.PartnerChannelsGqlApi
import com.beltetia.data.retrofit.service.PartnerChannelsGqlApi.EventCheckoutCompletedCancelled
import com.beltetia.data.retrofit.service.PartnerChannelsGqlApi.EventCheckoutCompletedResponse
import com.beltetia.data.retrofit.service.PartnerChannelsGqlApi.EventCheckoutResponse
import com.beltetia.data.retrofit.service.PartnerChannelsGqlApi.JourneyScoutsResponse
import com.beltetia.data.retrofit.service.PartnerChannelsGqlApi.PartnerChannelEventResponse
import com.beltetia.data.retrofit.service.PartnerChannelsGqlApi.PartnerResponse
import com.beltetia.data.retrofit.service.PartnerChannelsGqlApi.ShowPlaylistEpisodesResponse
import com.beltetia.data.retrofit.service.eventCheckout
import com.beltetia.data.retrofit.service.eventCheckoutCancelled
import com.beltetia.data.retrofit.service.eventCheckoutCompleted
import com.beltetia.data.retrofit.service.getJourneyScouts
import com.beltetia.data.retrofit.service.getPartnerChannelEvent
import com.beltetia.data.retrofit.service.getPartnerChannelEventApplication
import com.beltetia.data.retrofit.service.getPartnerScouts
import com.beltetia.data.retrofit.service.getShowPlaylistEpisodes
import com.beltetia.data.retrofit.service.putVariableNn
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.process
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.events.EventApplication
import com.beltetia.domain.models.events.EventApplicationStepAnnotation
import com.beltetia.domain.models.events.EventCheckout
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.domain.models.partner.PartnerChannelOffer
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handle
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PartnerChannelsApiImpl @Inject constructor(
    val api: PartnerChannelsApi,
    val apiGql: PartnerChannelsGqlApi,
    val currentUserInteractor: CurrentUserInteractor
) : PartnerChannelsInteractor {

    /**
     * The POST is a Completable, and toSingleDefault(Unit) turns its completion into a value that
     * flatMap can chain on. If the POST fails, getEvent is never called, and the tracker only
     * fires after both calls succeed.
     */
    override fun applyForEvent(partnerChannelSlug: String, eventId: String?): Single<Event> {
        return api
            .postApplyForEvent(slugIdentifier = partnerChannelSlug, eventId = eventId)
            .toSingleDefault(Unit)
            .flatMap {
                getEvent(eventId)
            }
            .compose(ApiScheduler.singleSchedulers())
            .doOnSuccess {
                Tracker.eventPageEventApplied(it)
            }
    }

    /**
     * Uses the first Position and the first ContactInfo found in annotations. If either is absent,
     * the null result of firstOrNull fails the cast to a non-null type, and that exception is
     * thrown right away from this call, before any Single is returned.
     */
    override fun eventCheckout(
        eventId: String,
        annotations: List<EventApplicationStepAnnotation<*>>
    ): Single<EventCheckout> {
        val position = annotations
            .firstOrNull {
                it is EventApplicationStepAnnotation.Position
            } as EventApplicationStepAnnotation.Position
        val contactInfo = annotations
            .firstOrNull {
                it is EventApplicationStepAnnotation.ContactInfo
            } as EventApplicationStepAnnotation.ContactInfo
        val eventCheckoutInput = EventCheckoutInput(
            coachEmail = contactInfo.coachEmail,
            parentEmail = contactInfo.parentsEmail,
            positionSlotId = position.positionSlot.id,
            shirtSize = position.shirtSize
        )

        // Only a non-null gqlSuccess is checked. If checkAndThrowError throws, map turns the
        // exception into a failed Single; otherwise the checkout payload is returned as is.
        return apiGql.eventCheckout(eventId, eventCheckoutInput).map {
            val response = (it.data as EventCheckoutResponse).checkout
            response.gqlSuccess?.checkAndThrowError()
            response
        }
    }

    override fun eventCheckoutCanceled(
        eventId: String
    ): Completable {
        // An exception from the success check inside doOnSuccess fails the stream, and
        // ignoreElement keeps only completion or error.
        return apiGql.eventCheckoutCancelled(eventId).doOnSuccess {
            (it.data as EventCheckoutCompletedCancelled).success.checkAndThrowError()
        }.ignoreElement()
    }

    override fun eventCheckoutCompleted(
        eventId: String
    ): Completable {
        return apiGql.eventCheckoutCompleted(eventId).doOnSuccess {
            (it.data as EventCheckoutCompletedResponse).success.checkAndThrowError()
        }.ignoreElement()
    }

    /**
     * Not part of the interface. It converts the raw card response with process, tagging the cards
     * with the given origin.
     */
    fun getCards(slug: String?, source: Origin): Single<List<ElementCard>> {
        return api
            .getCards(slugIdentifier = slug)
            .compose(ApiScheduler.singleSchedulers())
            .map { it.process(source) }
    }

    /**
     * No scheduler is applied here; applyForEvent and withdrawFromEvent compose one after their
     * flatMap. A null data or event fails the Single through the !!, and when there is no current
     * user the event is returned unfiltered.
     */
    override fun getEvent(eventId: String?): Single<Event> {
        return apiGql.getPartnerChannelEvent(
            eventId = eventId
        ).map {
            val event = (it.data as PartnerChannelEventResponse?)?.event!!
            val me = currentUserInteractor.user.invoke() ?: return@map event

            // Hide the role-specific parts of the event from the current user
            if (me.isSupporter()) {
                // Supporters keep only supporterApplicantState.
                event.copy(
                    userApplicantState = null,
                    tryoutUserApplicantState = null
                )
            } else if (me.isPlayer()) {
                event.copy(
                    supporterApplicantState = null
                )
            } else {
                // A user who is neither supporter nor player sees none of the three applicant
                // states.
                event.copy(
                    userApplicantState = null,
                    tryoutUserApplicantState = null,
                    supporterApplicantState = null
                )
            }
        }
    }

    override fun getEventApplication(eventId: String): Single<EventApplication> {
        return apiGql.getPartnerChannelEventApplication(
            eventId = eventId
        )
            .compose(ApiScheduler.singleSchedulers())
            .map {

                // Both me and event must be present; otherwise the !! fails the Single.
                val result = (it.data as PartnerChannelEventResponse?)
                EventApplication(
                    user = result?.me!!,
                    event = result.event!!
                )
            }
    }

    override fun getJourneyScouts(): Single<PagedListResponse<User>> {
        return apiGql.getJourneyScouts()
            .map {
                // Each scout gets a Club built from its discoverUser's partner channel name and
                // picture. If discoverUser or partnerChannel is null, the club fields are null,
                // but the scout is still included.
                PagedListResponse.of(
                    (it.data as JourneyScoutsResponse).scouts.map {
                        it.copy(
                            club = Club(
                                name = it.discoverUser?.partnerChannel?.name,
                                _logoUrl = it.discoverUser?.partnerChannel?.profilePicture
                            )
                        )
                    }
                )
            }
    }

    /**
     * The channel slug is sent as the GraphQL variable "slug". doOnError only runs handle as a
     * side effect, so the error still reaches the subscriber.
     */
    override fun getPartnerChannel(partnerChannelSlug: String): Single<PartnerChannel> {
        return apiGql.getPartnerChannel(
            QueryContainerBuilder()
                .putVariable("slug", partnerChannelSlug)
        )
            .map {
                (it.data as PartnerResponse).partnerChannel
            }
            .doOnError { it.handle() }
            .subscribeOn(Schedulers.io())
    }

    override fun getPartnerScouts(
        partnerChannelSlug: String,
        first: Int?,
        after: String?
    ): Single<PagedListResponse<User>> {
        // first and after are passed through unchanged for cursor paging, and the page comes from
        // the channel's scouts.
        return apiGql.getPartnerScouts(
            partnerSlug = partnerChannelSlug,
            first = first,
            after = after
        ).map {
            (it.data as PartnerResponse).partnerChannel.scouts
        }
    }

    /**
     * Unlike first, after is added through putVariableNn.
     */
    override fun getPartnerChannelOffers(first: Int, after: String?): Single<PartnerChannelsInteractor.PartnerChannelOffersResult> {
        return apiGql.queryPartnerChannelOffers(
            QueryContainerBuilder()
                .putVariable("first", first)
                .putVariableNn("after", after)
        )
            .map {
                // A null data fails the Single through the !!.
                val page = it.data!!.me.partnerChannelOffers
                PartnerChannelsInteractor.PartnerChannelOffersResult(
                    offers = page.nodes,
                    endCursor = page.pageInfo.endCursor,
                    hasNextPage = page.pageInfo.hasNextPage == true,
                    totalCount = page.totalCount
                )
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getPartnerChannelOffer(offerId: String): Single<PartnerChannelOffer> {
        return apiGql.queryPartnerChannelOffer(QueryContainerBuilder().putVariable("id", offerId))
            .map { it.data!!.partnerChannelOffer }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Requests episodes in pages of PAGE_SIZE_PLAYLISTS, and cursor is sent as after. Both the
     * response data and its partnerChannel must be non-null, or the !! fails the Single.
     */
    override fun getShowPlaylistsEpisodes(
        partnerChannelSlug: String,
        showId: String,
        cursor: String?
    ): Single<PartnerChannel> {
        return apiGql.getShowPlaylistEpisodes(
            partnerChannelSlug = partnerChannelSlug,
            showId = showId,
            after = cursor,
            first = PAGE_SIZE_PLAYLISTS
        ).map {
            (it.data as ShowPlaylistEpisodesResponse?)!!.partnerChannel!!
        }
    }

    override fun postLinkClick(trackingSlug: String): Completable {
        return api
            .postLinkClick(slugIdentifier = trackingSlug)
            .compose(ApiScheduler.completableSchedulers())
    }

    /**
     * Follows the same chain as applyForEvent: the withdrawal must complete before the event is
     * re-fetched. The tracker call receives no event data.
     */
    override fun withdrawFromEvent(partnerChannelSlug: String?, eventId: String?): Single<Event> {
        return api
            .postWithdrawFromEvent(
                slugIdentifier = partnerChannelSlug,
                eventId = eventId
            )
            .toSingleDefault(Unit)
            .flatMap {
                getEvent(eventId)
            }
            .compose(ApiScheduler.singleSchedulers())
            .doOnSuccess { Tracker.eventApplicationWithdrawn() }
    }

    companion object {
        /**
         * Fixed number of episodes requested per call in getShowPlaylistsEpisodes.
         */
        const val PAGE_SIZE_PLAYLISTS = 10
    }
}
