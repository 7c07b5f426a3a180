/*
 * Reads league data as RxJava Singles: post cards, details, teams, paged matches and paged feed
 * posts. flag is a Completable that carries no value. Paging arguments are optional and default to
 * null, so a caller may request a page with none of them set.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.team.League
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.responses.PagedListResponse
import io.reactivex.Completable
import io.reactivex.Single

interface LeagueInteractor {
    fun getLeaguePostCards(leagueSlug: String?, source: Origin): Single<List<PostCard>>
    /**
     * Completes without a value; the flag kind is passed as a raw string.
     */
    fun flag(leagueSlug: String, flagType: String): Completable

    /**
     * The league with its region, age group, teams, latest matches and highlights.
     */
    fun getLeagueDetails(leagueId: String): Single<League>

    fun getLeagueTeams(leagueId: String): Single<List<Team>>

    /**
     * One page of the league's matches, paged forwards with first/after or backwards with
     * last/before.
     */
    fun getLeagueMatches(
        leagueId: String,
        first: Int? = null,
        after: String? = null,
        last: Int? = null,
        before: String? = null
    ): Single<LeagueMatchesData>

    /**
     * Pages league feed posts by count and cursor, both optional.
     */
    fun getLeagueFeedPosts(leagueId: String, first: Int? = null, cursor: String? = null): Single<PagedListResponse<FeedPostCard>>

    /**
     * Pairs the league name with one page of its matches and the PageInfo returned for that page.
     */
    data class LeagueMatchesData(
        val leagueName: String,
        val matches: List<Match>,
        val pageInfo: PageInfo
    )
}
