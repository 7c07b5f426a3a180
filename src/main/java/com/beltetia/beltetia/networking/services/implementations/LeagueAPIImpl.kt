/*
 * Serves league data for LeagueInteractor from two sources. GraphQL queries through LeagueGqlApi
 * extensions cover details, teams, matches and feed posts, while LeagueAPI handles flagging and
 * post cards. Each call gets the shared ApiScheduler transformer and then maps the response to
 * domain models, filling some missing parts with empty values.
 */
package com.beltetia.beltetia.networking.services.implementations

import com.beltetia.data.retrofit.service.LeagueAPI
import com.beltetia.data.retrofit.service.LeagueGqlApi
import com.beltetia.data.retrofit.service.getLeagueActivityStreamPosts
import com.beltetia.data.retrofit.service.leagueDetails
import com.beltetia.data.retrofit.service.leagueMatches
import com.beltetia.data.retrofit.service.leagueTeams
import com.beltetia.data.service.toFeedPostCardPage
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.extensions.process
import com.beltetia.domain.interactor.LeagueInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.team.League
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.responses.PagedListResponse
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LeagueAPIImpl @Inject constructor(
    val api: LeagueAPI,
    private val leagueGqlApi: LeagueGqlApi
) : LeagueInteractor {
    override fun getLeagueDetails(leagueId: String): Single<League> {
        return leagueGqlApi.leagueDetails(leagueId)
            .compose(ApiScheduler.singleSchedulers())
            .map { it.data!!.league }
    }

    /**
     * A league without teams gives an empty list.
     */
    override fun getLeagueTeams(leagueId: String): Single<List<Team>> {
        return leagueGqlApi.leagueTeams(leagueId)
            .compose(ApiScheduler.singleSchedulers())
            .map { it.data?.league?.teams.orEmpty() }
    }

    override fun getLeagueMatches(
        leagueId: String,
        first: Int?,
        after: String?,
        last: Int?,
        before: String?
    ): Single<LeagueInteractor.LeagueMatchesData> {
        // The cursor arguments first, after, last and before are forwarded to the query unchanged.
        return leagueGqlApi.leagueMatches(leagueId, first, after, last, before)
            .compose(ApiScheduler.singleSchedulers())
            .map {
                val league = it.data!!.league
                // A league with no matches yields a PagedListResponse built from its defaults, and
                // a missing name becomes an empty string.
                val matches = league.matches ?: PagedListResponse()
                LeagueInteractor.LeagueMatchesData(league.name.orEmpty(), matches.nodes, matches.pageInfo)
            }
    }

    override fun getLeagueFeedPosts(leagueId: String, first: Int?, cursor: String?): Single<PagedListResponse<FeedPostCard>> {
        return leagueGqlApi.getLeagueActivityStreamPosts(leagueId, first, cursor)
            .compose(ApiScheduler.singleSchedulers())
            .map { it.data?.league?.activityStreamPosts.toFeedPostCardPage() }
    }

    override fun flag(leagueSlug: String, flagType: String): Completable {
        // Only completion or failure is reported; no response body is read.
        return api.postMatchFlag(leagueSlug, flagType)
                .compose(ApiScheduler.completableSchedulers())
    }

    override fun getLeaguePostCards(leagueSlug: String?, source: Origin): Single<List<PostCard>> {
        return api.getLeaguePostCards(leagueSlug)
            .compose(ApiScheduler.singleSchedulers())
        .map { cards -> processPostCards(source, cards) }
    }

    private companion object {
        /**
         * Post cards go through the list process extension with the caller's origin.
         */
        fun processPostCards(origin: Origin, list: List<PostCard>) = list.process(origin)
    }
}
