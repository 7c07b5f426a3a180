/*
 * Declares the reads and writes around a user, keyed mostly by slug: profile variants, stats,
 * cards, clubs, trophies, view insights, feed posts and opportunities, plus sending contacts. All
 * but getUserItemSuspend return a Single or a Completable; getUserItemSuspend takes the same
 * argument as getUserItem and gives a plain User. Paged calls take a page size and a cursor and
 * return a PagedListResponse.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.ContactList
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.events.PartnerChannelEventMeasurement
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.trophies.CompletedTrophiesItem
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.domain.models.user.ProfileVisit
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse

import io.reactivex.Completable
import io.reactivex.Single

interface UserInteractor {
    fun getUserItem(
            userSlug: String
    ): Single<User>
    /**
     * Suspends instead of returning a Single, so it must be called from a coroutine or another
     * suspend function.
     */
    suspend fun getUserItemSuspend(
            userSlug: String
    ): User
    fun getUserWithTeams(userSlug: String): Single<User>
    fun getUserWithShield(userSlug: String): Single<User>

    /**
     * Unlike getUserItem, the slug may be null here, as it may also be for getUserPlayerCard,
     * getCareerCards and both trophy cabinet calls.
     */
    fun getUser(slug: String?): Single<User>
    fun getPlayerStatsDetails(userSlug: String, teamIds: List<String>?): Single<User>
    fun getUserPlayerCard(slug: String?): Single<User>
    fun getUserProfile(userSlug: String): Single<User>
    fun getUserProfileCards(userSlug: String): Single<List<ElementCard>>
    fun getVideoScoutClubs(userSlug: String): Single<List<Club>>
    fun getCareerCards(
            slug: String?,
            queries: Map<String, String>,
            source: Origin
    ): Single<List<PostCard>>
    /**
     * The three view lists share one shape: first is a required page size and after is an optional
     * cursor, and each returns its own ProfileVisit subtype.
     */
    fun getUserProfileViews(
            userSlug: String,
            first: Int,
            after: String?
    ): Single<PagedListResponse<ProfileVisit.Profile>>

    fun getUserShortlistViews(
            userSlug: String,
            first: Int,
            after: String?
    ): Single<PagedListResponse<ProfileVisit.Shortlist>>

    fun getUserPartnerViews(
            userSlug: String,
            first: Int,
            after: String?
    ): Single<PagedListResponse<ProfileVisit.Partner>>

    fun getEventMeasurements(
            userSlug: String,
            first: Int,
            after: String?
    ): Single<PagedListResponse<PartnerChannelEventMeasurement>>

    /**
     * Completed trophies come as CompletedTrophiesItem entries, and locked ones as plain Trophy
     * entries.
     */
    fun getTrophyCabinetCompleted(slug: String?): Single<List<CompletedTrophiesItem>>
    fun getTrophyCabinetLocked(slug: String?): Single<List<Trophy>>
    fun getUserViewsInsights(userSlug: String): Single<User>

    fun sendContacts(userSlug: String, contacts: ContactList): Completable

    fun getUserFeedPosts(userSlug: String, first: Int? = null, cursor: String? = null): Single<PagedListResponse<FeedPostCard>>

    /**
     * The events the user applied to or can apply to: the upcoming ones when isFuture is set, else
     * the past ones, paged by cursor.
     */
    fun getOpportunities(userSlug: String, isFuture: Boolean, first: Int?, after: String?): Single<PagedListResponse<Event>>
}
