/*
 * Turns user-related network calls into the domain models behind the UserInteractor,
 * PostMatchEndorsements, ReportPlayer, UserFollowers and SkillsInteractor interfaces. UserAPIImpl
 * forwards each request to a REST service (UserAPI) or to a GraphQL service (Rx or coroutine
 * based), then unwraps the response envelope into a domain object. Many chains also pass through
 * an ApiScheduler transformer. When a caller gives no slug, some methods fall back to the current
 * user held in UserCache. GraphQL results are mostly unwrapped with !!, so a missing payload shows
 * up as an error in the returned Single rather than as a null value.
 */
package com.beltetia.data.service

import com.beltetia.data.UserCache
import com.beltetia.data.retrofit.service.UserAPI
import com.beltetia.data.retrofit.service.UserGraphQLAPI
import com.beltetia.data.retrofit.service.UserGraphQLAPICoroutines
import com.beltetia.data.retrofit.service.playerEventMeasurements
import com.beltetia.data.retrofit.service.putVariableNn
import com.beltetia.data.retrofit.service.userPartnerViews
import com.beltetia.data.retrofit.service.userProfile
import com.beltetia.data.retrofit.service.userProfileViews
import com.beltetia.data.retrofit.service.userShield
import com.beltetia.data.retrofit.service.userFeed
import com.beltetia.data.retrofit.service.userOpportunities
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.ContactList
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.data.retrofit.service.userShortlistViews
import com.beltetia.data.retrofit.service.userSkillGallery
import com.beltetia.data.retrofit.service.userSkillsOverview
import com.beltetia.data.retrofit.service.userTeams
import com.beltetia.data.retrofit.service.userVideoScoutClubs
import com.beltetia.data.retrofit.service.userViewsInsights
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.apimodels.Result
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.FollowersModel
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.PostMatchEndorsements
import com.beltetia.domain.interactor.ReportPlayer
import com.beltetia.domain.interactor.SkillsInteractor
import com.beltetia.domain.interactor.UserFollowers
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.DeleteProfileReason
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.process
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.events.PartnerChannelEventMeasurement
import com.beltetia.domain.models.followers.FollowersPage
import com.beltetia.domain.models.postcard.ElementPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.profile.ComparePlayers
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.domain.models.support.FeedbackBody
import com.beltetia.domain.models.trophies.CompletedTrophiesItem
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.domain.models.user.ProfileVisit
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.lib.extension.then

import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, built by injection, that serves as the implementation of all five
 * interfaces it declares.
 */
@Singleton
class UserAPIImpl @Inject constructor(
    val userAPI: UserAPI,
    val userAPIGraphQL: UserGraphQLAPI,
    val userAPIGraphQLCoroutines: UserGraphQLAPICoroutines,
    val meInteractor: MeInteractor,
    val currentUserInteractor: CurrentUserInteractor
) : UserInteractor, PostMatchEndorsements, ReportPlayer, UserFollowers, SkillsInteractor {

    /**
     * compareSlug may be null and is passed to the service unchanged.
     */
    fun comparePlayers(slug: String, compareSlug: String?): Single<ComparePlayers> {
        return userAPI.comparePlayers(slug, compareSlug)
            .compose(ApiScheduler.singleSchedulers())
    }

    /**
     * The slug is read from UserCache at call time, so with no cached user a null slug is sent. A
     * null reason sends a null key alongside the free text.
     */
    fun deleteCurrentUser(reason: DeleteProfileReason?, freeText: String?): Completable {
        return userAPI.deleteUser(
            UserCache.getCurrentUser()?.let { it.slug },
            UserAPI.DeleteProfileBody(
                reason?.key,
                freeText
            )
        )
            .compose(ApiScheduler.completableSchedulers())
    }

    /**
     * process(source) turns the raw card response into ElementCard items tagged with the given
     * origin.
     */
    fun getCards(slug: String?, source: Origin): Single<List<ElementCard>> {
        return userAPI.getCards(slug)
            .map { it.process(source) }
            .compose(ApiScheduler.singleSchedulers())
    }

    /**
     * After processing, each element is wrapped in ElementPostCard so that the list can be
     * returned as PostCard items.
     */
    override fun getCareerCards(slug: String?, queries: Map<String, String>, source: Origin): Single<List<PostCard>> {
        return userAPI.getCareerCards(slug, queries)
            .map { it.process(source) }
            .map { it.map { element -> ElementPostCard(ElementPostCard.Data(element)) } }
            .compose(ApiScheduler.singleSchedulers())
    }

    override fun getEventMeasurements(
        userSlug: String,
        first: Int,
        after: String?
    ): Single<PagedListResponse<PartnerChannelEventMeasurement>> {
        return userAPIGraphQL.playerEventMeasurements(
            userSlug,
            first,
            after
        ).map {
            // A null data field throws inside map, and Rx delivers that exception as the Single's
            // error.
            it.data!!.user.partnerChannelEventMeasurements
        }
    }

    override fun getSkillsOverview(userSlug: String?): Single<User> {
        // The slug is resolved from the argument first, then from the cached current user. If
        // neither exists, an error Single is returned without making any request.
        val slug = userSlug ?: UserCache.currentUserSlug ?: return Single.error { RuntimeException("User slug does not exist") }
        return userAPIGraphQL.userSkillsOverview(slug)
            .map {
                // Every skill in both lists gets a reference back to the user that owns it, so
                // skill items can reach their owner. A null list is skipped, but a null user fails
                // the Single.
                it.data?.user!!.let { item ->
                    item.highlightedUserSkills?.forEach { skill ->
                        skill.user = item
                    }
                    item.userSkills?.forEach { skill ->
                        skill.user = item
                    }
                    item
                }
            }
    }

    /**
     * Same processing as getCards, but the raw data comes from the trophies endpoint.
     */
    fun getTrophies(slug: String?, source: Origin): Single<List<ElementCard>> {
        return userAPI.getTrophies(slug)
            .map { it.process(source) }
            .compose(ApiScheduler.singleSchedulers())
    }

    override fun getTrophyCabinetCompleted(slug: String?): Single<List<CompletedTrophiesItem>> {
        return userAPI.getTrophyCabinetCompleted(slug)
            .compose(ApiScheduler.singleSchedulers())
    }

    override fun getTrophyCabinetLocked(slug: String?): Single<List<Trophy>> {
        return userAPI.getTrophyCabinetLocked(slug)
            .compose(ApiScheduler.singleSchedulers())
    }

    /**
     * Also serves getUserPlayerCard, which only delegates here.
     */
    override fun getUser(slug: String?): Single<User> {
        return userAPI.getUser(slug)
            .compose(ApiScheduler.singleSchedulers())
    }

    /**
     * The user whose profile carries the player card's web URLs.
     */
    override fun getUserPlayerCard(slug: String?): Single<User> = getUser(slug)

    /**
     * Loads the user with the stats of the given teams; a null teamIds leaves the filter out.
     */
    override fun getPlayerStatsDetails(userSlug: String, teamIds: List<String>?): Single<User> {
        // The GraphQL user query takes the slug as a required variable and teamIds through
        // putVariableNn.
        return userAPIGraphQL.getUser(
            QueryContainerBuilder()
                .putVariable("slug", userSlug)
                .putVariableNn("teamIds", teamIds)
        ).map {
            it.data!!.user
        }
    }

    override fun getUserItem(userSlug: String): Single<User> {
        return userAPIGraphQL.getUserItem(
            QueryContainerBuilder().putVariable("slug", userSlug)
        ).map {
            it.data!!.user
        }
    }

    /**
     * Coroutine counterpart of getUserItem that returns the user directly instead of wrapping it
     * in a Single.
     */
    override suspend fun getUserItemSuspend(userSlug: String): User {
        val result = userAPIGraphQLCoroutines.getUserItemGraphQL(
            QueryContainerBuilder().putVariable("slug", userSlug)
        )
        // On success the nested user is forced non-null. If isSuccess is true but the result is
        // not a Result.Success, the cast yields null and !! throws a NullPointerException.
        if (result.isSuccess) {
            return (result as? Result.Success)?.data?.data?.user!!
        } else {
            // On failure the exception carried by Result.Failure is rethrown to the caller.
            throw (result as? Result.Failure)?.exception!!
        }
    }

    override fun getUserPartnerViews(
        userSlug: String,
        first: Int,
        after: String?
    ): Single<PagedListResponse<ProfileVisit.Partner>> {
        return userAPIGraphQL.userPartnerViews(
            userSlug,
            first,
            after
        ).map {
            it.data!!.user.partnerViews
        }
    }

    override fun getUserProfile(userSlug: String): Single<User> {
        return userAPIGraphQL.userProfile(userSlug)
            .map { it.data!!.user }
    }

    /**
     * Unlike getCards, the origin is fixed to ViewOrigin.PROFILE and no scheduler transformer is
     * applied.
     */
    override fun getUserProfileCards(userSlug: String): Single<List<ElementCard>> {
        return userAPI.getCards(userSlug)
            .map { it.process(ViewOrigin.PROFILE) }
    }

    override fun getUserProfileViews(
        userSlug: String,
        first: Int,
        after: String?
    ): Single<PagedListResponse<ProfileVisit.Profile>> {
        return userAPIGraphQL.userProfileViews(
            userSlug,
            first,
            after
        ).map {
            it.data!!.user.userProfileViews
        }
    }

    override fun getUserShortlistViews(
        userSlug: String,
        first: Int,
        after: String?
    ): Single<PagedListResponse<ProfileVisit.Shortlist>> {
        return userAPIGraphQL.userShortlistViews(
            userSlug,
            first,
            after
        ).map {
            it.data!!.user.shortlistViews
        }
    }

    override fun getUserSkillGallery(
        userSkillId: Long?,
        cursor: String?,
        size: Int?
    ): Single<UserSkill> {
        // A null size falls back to PAGE_SIZE_USER_SKILL_GALLERY, so a call with size = null
        // requests 30 items. The service takes size before cursor, which is the reverse of this
        // method's parameter order.
        return userAPIGraphQL.userSkillGallery(
            userSkillId,
            size ?: PAGE_SIZE_USER_SKILL_GALLERY,
            cursor
        ).map {
            it.data!!.userSkill
        }
    }

    override fun getUserViewsInsights(userSlug: String): Single<User> {
        return userAPIGraphQL.userViewsInsights(userSlug)
            .map { it.data!!.user }
    }

    override fun sendContacts(userSlug: String, contacts: ContactList): Completable {
        return userAPI.postContacts(userSlug, contacts)
            .compose(ApiScheduler.completableSchedulers())
    }

    override fun getUserFeedPosts(userSlug: String, first: Int?, cursor: String?): Single<PagedListResponse<FeedPostCard>> {
        // The scheduler transformer is applied before map. Every level of the data path is
        // null-safe, so a possibly null feed is passed to toFeedPostCardPage.
        return userAPIGraphQL.userFeed(userSlug, first, cursor)
            .compose(ApiScheduler.singleSchedulers())
            .map { it.data?.userProfile?.userFeed.toFeedPostCardPage() }
    }

    /**
     * A user without such events gives an empty page.
     */
    override fun getOpportunities(userSlug: String, isFuture: Boolean, first: Int?, after: String?): Single<PagedListResponse<Event>> {
        return userAPIGraphQL.userOpportunities(userSlug, isFuture, first, after)
            .compose(ApiScheduler.singleSchedulers())
            .map {
                // isFuture picks upcomingEvents or pastEvents. For example, with isFuture = true
                // and upcomingEvents null, the result is a new empty PagedListResponse.
                val user = it.data?.user
                (if (isFuture) user?.upcomingEvents else user?.pastEvents) ?: PagedListResponse()
            }
    }

    override fun getUserWithShield(userSlug: String): Single<User> {
        return userAPIGraphQL.userShield(userSlug)
            .map {
                it.data!!.user
            }
    }

    override fun getUserWithTeams(userSlug: String): Single<User> {
        return userAPIGraphQL.userTeams(userSlug)
            .map {
                it.data!!.user
            }
    }

    override fun getVideoScoutClubs(userSlug: String): Single<List<Club>> {
        return userAPIGraphQL.userVideoScoutClubs(userSlug)
            .map {
                // A null club list becomes an empty list, while a null data field still fails the
                // Single.
                it.data!!.user.videoScoutClubs ?: emptyList()
            }
    }

    fun postFeedback(feedback: String): Completable {
        return userAPI.postFeedback(FeedbackBody(feedback))
            .compose(ApiScheduler.completableSchedulers())
    }

    /**
     * Single-skill form that wraps skillId in a one-element list and delegates to the list
     * overload below.
     */
    override fun postMatchEndorsements(
        userSlug: String,
        matchSlug: String,
        skillId: Int,
    ): Completable {
        return postMatchEndorsements(userSlug, matchSlug, listOf(skillId))
    }

    /**
     * Builds one variable set that serves both the followers query and the followings query. A
     * null pageSize becomes PAGE_SIZE_FOLLOWER.
     */
    override fun getFollowers(getFollowings: Boolean, slug: String?, cursor: String?, pageSize: Int?): Single<FollowersModel> {
        val builder = QueryContainerBuilder()
            .putVariable("slug", slug)
            .putVariable("pageSize", pageSize ?: PAGE_SIZE_FOLLOWER)
            .putVariable("cursor", cursor)
        // The data field is read with ?. here, so a null payload becomes a null map result, which
        // RxJava 2 reports as an error.
        val followersRequest: Single<FollowersPage> = userAPIGraphQL.getFollowers(builder).map {
            it.data?.followers
        }
        val followingsRequest: Single<FollowersPage> = userAPIGraphQL.getFollowings(builder).map {
            it.data?.followings
        }
        // Followings are requested only when asked for, followers otherwise
        val request = getFollowings.then(followingsRequest) ?: followersRequest
        // Users are taken from the page edges. A user is flagged isFollowing only when
        // currentUserFollowingIds contains its id, and a null id list flags nobody. The next
        // cursor is the last edge's cursor, or null on an empty page. For example, with edges for
        // users 1, 2 and 3 and following ids [2], only user 2 is flagged and the cursor comes from
        // edge 3.
        return request
            .compose(ApiScheduler.singleSchedulers())
            .map { followers ->
                val users = followers.edges.mapTo(ArrayList()) { edge -> edge.node; }
                    .onEach { user ->
                        user.isFollowing = followers.currentUserFollowingIds?.contains(user.id) == true
                    }

                FollowersModelImpl(
                    users = users,
                    pageInfo = followers.pageInfo,
                    cursor = followers.edges.lastOrNull()?.cursor,
                    usersPage = followers
                )
            }
    }

    /**
     * The query runs on the io scheduler. The source is sent by its trackingName, and a null
     * message is sent as an empty string.
     */
    override fun reportPlayer(params: ReportPlayer.Params): Completable {
        return userAPIGraphQL.reportPlayer(
            QueryContainerBuilder()
                .putVariable("userId", params.userId)
                .putVariable("teamId", params.teamId)
                .putVariable("matchId", params.matchId)
                .putVariable("source", params.source.trackingName)
                .putVariable("reportType", params.type)
                .putVariable("message", params.message ?: "")
        ).subscribeOn(Schedulers.io())
            .map {
                // Any answer without success == true, including one with null data, throws
                // IllegalStateException and fails the Completable. ignoreElement then drops the
                // Unit value.
                check(it.data?.reportPlayer?.success == true) {
                    "Report player not successful"
                }
            }
            .ignoreElement()
    }

    override fun postMatchEndorsements(
        userSlug: String,
        matchSlug: String,
        skillIdList: List<Int>
    ): Completable {
        // All skill ids go in a single request body for the given user and match.
        return userAPI.matchEndorseUser(
            userSlug,
            matchSlug,
            UserAPI.MatchEndorseBody(skillIdList)
        ).compose(ApiScheduler.completableSchedulers())
    }

    /**
     * Plain holder that returns one followers or followings page as FollowersModel: the flagged
     * users, paging info, the next cursor and the raw page.
     */
    class FollowersModelImpl(
        override val users: List<User>,
        override val pageInfo: PageInfo,
        override val cursor: String?,
        override val usersPage: FollowersPage
    ) : FollowersModel

    /**
     * Default page sizes used when callers pass a null size.
     */
    companion object {
        const val PAGE_SIZE_FOLLOWER = 30
        const val PAGE_SIZE_USER_SKILL_GALLERY = 30
    }
}
