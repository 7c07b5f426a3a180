/*
 * Reads match lists and single matches for users, clubs and navigation. Most calls return RxJava
 * Singles. getMatchItemView is a coroutine suspend function, and the overlay card comes as a
 * Maybe.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.match.UserMatches
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface MatchesInteractor {
    fun getUsersWithHighlightRequest(): Single<List<User>>

    fun getUserMatches(
        userSlug: String,
        teamSlug: String?
    ): Single<UserMatches>

    fun getUserMatch(
        userSlug: String,
        matchSlug: String
    ): Single<UserMatch>

    /**
     * The only suspend function here; it returns the Match directly and must be called from a
     * coroutine.
     */
    suspend fun getMatchItemView(matchId: String): Match

    fun getMatchRx(slug: String): Single<Match>

    /**
     * A Maybe, so the overlay card may complete empty without an error.
     */
    fun getMatchesOverlayPostCard(): Maybe<PostCard>

    fun getMatchTeams(slug: String): Single<Match>

    fun getHomeNavigationMatches(): Single<List<Match>>
    /**
     * Pages a club's recent home matches by optional count and after cursor.
     */
    fun getClubRecentHomeMatches(clubId: String, first: Int?, after: String?): Single<PagedListResponse<Match>>
}
