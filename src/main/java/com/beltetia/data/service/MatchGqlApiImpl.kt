/*
 * Implements the match interactor over two GraphQL services: an RxJava one that emits Single
 * streams and a coroutine one that returns Result wrappers. Rx methods put variables into a
 * QueryContainerBuilder, call the service and map the returned GraphContainer through a private
 * extractor that casts its data to the expected response type. Coroutine methods unwrap the
 * Result, returning the payload or throwing the wrapped exception. Several methods read the
 * current user from UserCache, so that cache must be filled before they are called.
 */
package com.beltetia.data.service

import com.beltetia.data.UserCache
import com.beltetia.data.retrofit.service.ClubGqlApi
import com.beltetia.data.retrofit.service.MatchGqlApi
import com.beltetia.data.retrofit.service.MatchGraphQLAPICoroutines
import com.beltetia.data.retrofit.service.clubMatches
import com.beltetia.data.retrofit.service.userMatches
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.apimodels.Result
import com.beltetia.domain.interactor.MatchesInteractor
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.match.UserMatches
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MatchGqlApiImpl @Inject constructor(
    private val matchGqlApi: MatchGqlApi,
    private val matchGraphQLAPICoroutines: MatchGraphQLAPICoroutines
) : MatchesInteractor {

    /**
     * The query always uses the cached current user's slug.
     */
    override fun getUsersWithHighlightRequest(): Single<List<User>> {
        val queryContainerBuilder = QueryContainerBuilder()
                .putVariable("userSlug", UserCache.currentUserSlug)

        return matchGqlApi.getUsersWithHighlightRequest(queryContainerBuilder).subscribeOn(Schedulers.io())
                .map(::extractHighlightRequestUsers)
    }

    /**
     * With a null teamSlug, matches from every active team are returned; otherwise only those of
     * the team whose slug matches.
     */
    override fun getUserMatches(userSlug: String, teamSlug: String?): Single<UserMatches> {
        return matchGqlApi.userMatches(userSlug)
            .map(filterUserMatchesByTeam(teamSlug))
    }

    override fun getUserMatch(userSlug: String, matchSlug: String): Single<UserMatch> {
        val queryContainerBuilder = QueryContainerBuilder()
                .putVariable("userSlug", userSlug)
                .putVariable("matchSlug", matchSlug)

        return matchGqlApi.getUserMatch(queryContainerBuilder).subscribeOn(Schedulers.io())
                .map(::extractUserMatch)
    }

    override fun getMatchRx(slug: String): Single<Match> {
        val queryContainerBuilder = QueryContainerBuilder()
                .putVariable("slug", slug)

        return matchGqlApi.getMatch(queryContainerBuilder).subscribeOn(Schedulers.io()).map(::extractMatchFromSlug)
    }

    override suspend fun getMatchItemView(matchId: String): Match {
        val container = QueryContainerBuilder()
                .putVariable("matchID", matchId)

        // A Success whose data or match is null, or a Failure with a null exception, ends in a
        // NullPointerException from the !! operators.
        return when(val res = matchGraphQLAPICoroutines.getMatchItemView(container)) {
            is Result.Success -> res.data?.data?.match!!
            is Result.Failure -> throw res.exception!!
        }
    }

    override suspend fun getPrimaryTeamMatches(userSlug: String?): List<Match> {
        val container = QueryContainerBuilder()
            .putVariable("currentUserSlug", UserCache.currentUserSlug)

        val res = matchGraphQLAPICoroutines.getPrimaryTeamMatches(container)
        // Every link in me.primaryTeam.matches must be non-null, or the !! throws a
        // NullPointerException.
        return if (res.isSuccess()) {
            (res as? Result.Success)?.data?.data?.me?.primaryTeam?.matches!!
        } else {
            throw (res as? Result.Failure)?.exception!!
        }
    }

    override fun getHomeNavigationMatches(): Single<List<Team>> {
        // Supporters get the navigation matches of the user they support
        val userSlug = if (UserCache.getCurrentUser()?.isSupporter() == true) {
                UserCache.getCurrentUser()?.supportingUser?.userSlug
            } else {
                UserCache.getCurrentUser()?.userSlug
            } ?: return Single.just(emptyList())

        val queryContainerBuilder = QueryContainerBuilder()
                .putVariable("userSlug", userSlug)

        return matchGqlApi.getHomeNavigationMatches(queryContainerBuilder)
                .compose(ApiScheduler.singleSchedulers())
                .map { extractHomeNavigationTeams(it) }
    }

    override fun getClubRecentHomeMatches(clubId: String, first: Int?, after: String?): Single<PagedListResponse<Match>> {
        return matchGqlApi.clubMatches(clubId, first, after)
            .map(::extractClubRecentHomeMatches)
    }

    /**
     * A response of another type fails the cast, and RxJava's map delivers the ClassCastException
     * as an error on the Single.
     */
    private fun extractUserMatch(graphContainer: GraphContainer<*>): UserMatch {
        return (graphContainer.data as MatchGqlApi.UserMatchResponse).toUserMatch()
    }

    private fun extractClubRecentHomeMatches(container: GraphContainer<*>): PagedListResponse<Match> {
        // Throws IllegalStateException, delivered as a stream error, when the club has no recently
        // played home matches.
        return checkNotNull((container.data as ClubGqlApi.ClubResponse).club.recentlyPlayedHomeMatches)
    }

    private fun extractHomeNavigationTeams(container: GraphContainer<*>): List<Team> {
        // The nullable cast lets null data, a null user or null activeTeams all fall back to an
        // empty list.
        return (container.data as MatchGqlApi.UserMatchResponse?)?.user?.activeTeams ?: emptyList()
    }

    /**
     * Returns a function so that teamSlug is captured for use inside map.
     */
    private fun filterUserMatchesByTeam(teamSlug: String?): (GraphContainer<*>) -> UserMatches {
        return { graphContainer ->
            val user = (graphContainer.data as MatchGqlApi.UserMatchResponse).user!!

            // Example: team A with 2 matches and team B with 1; a teamSlug of "B" gives 1 match, a
            // null teamSlug gives 3, in team order, and a team with null matches adds none.
            val matches = (user.activeTeams ?: emptyList())
                .filter {
                    teamSlug == null || it.slug == teamSlug
                }
                .map { activeTeams ->
                    activeTeams.matches ?: emptyList()
                }
                .flatten()

            UserMatches(user, matches)
        }
    }

    private fun extractMatchFromSlug(response: GraphContainer<*>): Match {
        return (response.data as MatchGqlApi.GetMatchResponse).matchFromSlug
    }

    /**
     * A missing user or list gives an empty list.
     */
    private fun extractHighlightRequestUsers(graphContainer: GraphContainer<*>): List<User> =
            (graphContainer.data as MatchGqlApi.UserMatchResponse).user?.requestedHighlightRequestUsers ?: emptyList()
}
