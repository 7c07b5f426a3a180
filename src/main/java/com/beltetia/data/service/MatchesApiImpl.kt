/*
 * Implements the matches interactor by building GraphQL query variables or calling the REST API,
 * then mapping the responses into domain match models. Every method except getMatchItemView
 * returns an RxJava Single or Maybe from MatchGqlApi or MatchAPI. getMatchItemView is a suspend
 * function that unwraps a Result from the coroutine API instead. The current user decides which
 * user slug drives the navigation query, and missing data that is unwrapped with !! surfaces as a
 * NullPointerException or an errored stream.
 */
package com.beltetia.data.service

import com.beltetia.data.UserCache
import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.data.retrofit.service.MatchGqlApi
import com.beltetia.data.retrofit.service.MatchGraphQLAPICoroutines
import com.beltetia.data.retrofit.service.clubMatches
import com.beltetia.data.retrofit.service.getMatchTeams
import com.beltetia.data.retrofit.service.userMatches
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.apimodels.Result
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.match.UserMatches
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.role.isVideoScout
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MatchesApiImpl @Inject constructor(
    private val matchGqlApi: MatchGqlApi,
    private val matchGraphQLAPICoroutines: MatchGraphQLAPICoroutines,
    private val matchApi: MatchAPI,
    private val currentUserInteractor: CurrentUserInteractor
) : MatchesInteractor {
    override suspend fun getMatchItemView(matchId: String): Match {
        val queryContainer = QueryContainerBuilder().putVariable("matchID", matchId)
        return when (val result = matchGraphQLAPICoroutines.getMatchItemView(queryContainer)) {
            is Result.Success -> {
                // A Success with null data or a null match throws NullPointerException, and a
                // Failure rethrows its exception (or throws NullPointerException if that is null).
                result.data?.data?.match!!
            }
            is Result.Failure -> throw result.exception!!
        }
    }

    override fun getHomeNavigationMatches(): Single<List<Match>> {
        // With no current user, this returns an empty list and makes no network call.
        val currentUser = currentUserInteractor.user() ?: return Single.just(emptyList())

        // Video scouts navigate through the matches of their bookings
        if (currentUser.isVideoScout()) {
            val queryContainer = QueryContainerBuilder().putVariable("userSlug", currentUser.userSlug)
            return matchGqlApi.getScoutNavigationMatches(queryContainer)
                .compose(ApiScheduler.singleSchedulers())
                .map {
                    val list = arrayListOf<Match>()
                    // Each booking contributes its match in node order, and duplicates are kept.
                    // Null bookings or nodes give an empty list.
                    it.data?.user?.videoScoutMatchBookings?.nodes?.forEach {
                        list.add(it.match)
                    }
                    list
                }
        }

        // Supporters see the matches of the user they support. A supporter whose supportingUser or
        // slug is null gets an empty list.
        val userSlug = if (currentUser.isSupporter()) {
            currentUser.supportingUser?.userSlug
        } else {
            currentUser.userSlug
        } ?: return Single.just(emptyList())

        val queryContainer = QueryContainerBuilder().putVariable("userSlug", userSlug)
        return matchGqlApi.getHomeNavigationMatches(queryContainer)
            .compose(ApiScheduler.singleSchedulers())
            .map {
                // Matches from all active teams are flattened in team order, and a team with null
                // matches adds nothing. A match listed under two teams appears twice.
                val teams = it.data?.user?.activeTeams ?: emptyList()
                val list = arrayListOf<Match>()
                teams.forEach {
                    val listsOfTeams = it.matches ?: emptyList()
                    list.addAll(listsOfTeams)
                }
                list
            }
    }

    override fun getMatchesOverlayPostCard(): Maybe<PostCard> {
        // Only the first post card is emitted. An empty list completes the Maybe without a value.
        return matchApi.getMatchesOverlayPostCards()
            .filter { it.isNotEmpty() }
            .map { it[0] }
    }

    override fun getClubRecentHomeMatches(
        clubId: String,
        first: Int?,
        after: String?
    ): Single<PagedListResponse<Match>> {
        // Null data or a null recentlyPlayedHomeMatches errors the Single. No scheduler is applied
        // here, unlike the navigation queries.
        return matchGqlApi.clubMatches(clubId, first, after).map {
            it.data!!.club.recentlyPlayedHomeMatches!!
        }
    }

    override fun getMatchRx(slug: String): Single<Match> {
        val queryContainer = QueryContainerBuilder().putVariable("slug", slug)
        // subscribeOn moves the request onto the io scheduler, but no observeOn is set, so the
        // mapped result is delivered there too.
        return matchGqlApi.getMatch(queryContainer)
            .subscribeOn(Schedulers.io())
            .map {
                it.data!!.matchFromSlug
            }
    }

    override fun getUserMatches(userSlug: String, teamSlug: String?): Single<UserMatches> {
        return matchGqlApi.userMatches(userSlug).map {
            val matchUser = it.data!!.user!!
            val teams = matchUser.activeTeams ?: emptyList()
            // A null teamSlug keeps every team. Otherwise only teams whose slug equals it are
            // kept: for example, "u12" keeps only u12 teams. If no team matches, the user is still
            // returned with an empty matches list.
            val matches = teams
                .filter { teamSlug == null || it.slug == teamSlug }
                .flatMap { it.matches ?: emptyList() }
            UserMatches(
                user = matchUser,
                matches = matches
            )
        }
    }

    override fun getUserMatch(userSlug: String, matchSlug: String): Single<UserMatch> {
        val queryContainer = QueryContainerBuilder()
            .putVariable("userSlug", userSlug)
            .putVariable("matchSlug", matchSlug)
        return matchGqlApi.getUserMatch(queryContainer)
            .subscribeOn(Schedulers.io())
            .map {
                it.data!!.toUserMatch()
            }
    }

    override fun getUsersWithHighlightRequest(): Single<List<User>> {
        val queryContainer = QueryContainerBuilder()
            .putVariable("userSlug", UserCache.currentUserSlug)
        return matchGqlApi.getUsersWithHighlightRequest(queryContainer)
            .subscribeOn(Schedulers.io())
            .map { it.data!!.user?.requestedHighlightRequestUsers ?: emptyList() }
    }

    override fun getMatchTeams(slug: String): Single<Match> {
        // Null data errors the Single. The match is passed through unchanged.
        return matchGqlApi.getMatchTeams(slug).map { it.data!!.matchFromSlug }
    }

}
