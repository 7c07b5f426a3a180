package com.beltetia.domain.interactor

import com.beltetia.domain.models.Gender
import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.teammateInvite.ContactsResponse
import com.beltetia.domain.models.user.User

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface TeamInteractor {

    fun getTeamDetails(teamSlug: String): Single<Team>
    fun getTeamClubSlug(teamSlug: String): Single<String>

    /**
     * Tells the backend that the club (by id or slug) lacks a team of this gender and age group.
     */
    fun reportMissingTeam(pageIdOrSlug: String?, gender: Gender?, ageGroup: Int, additionalInfo: String? = null): Completable
    fun postVerifyCoachCAPTCHAS(teamSlug: String, userSlug: String?, matchId: String?): Single<VerifyCoachCAPTCHASSelectionResponse>
    fun getTeam(teamIdentifier: String?): Single<Team>

    fun getMatchesCards(
            teamSlug: String?,
            queries: Map<String, String>,
            source: Origin
    ): Single<List<ElementCard>>

    /**
     * Returns a Maybe, so it may complete without a card instead of failing.
     */
    fun getTeamOverlayPostCard(teamSlug: String): Maybe<PostCard>

    fun getPlayers(
            teamSlug: String,
            cursor: String?,
            pageSize: Int?
    ): Single<Team>

    /**
     * Paged like getPlayers, with a nullable cursor and page size, and returns one Team.
     */
    fun getPeerAssessmentPlayers(teamSlug: String, cursor: String?, pageSize: Int?): Single<Team>

    /**
     * Takes the team and the users, and only completes or fails.
     */
    fun peerAssessment(teamSlug: String, users: List<User>): Completable

    fun getUsers(
            teamId: String
    ): Single<List<User>>

    fun getTeamFeedPosts(teamSlug: String, first: Int? = null, cursor: String? = null): Single<PagedListResponse<FeedPostCard>>

    /**
     * One page of the team's matches, paged forwards with first/after or backwards with
     * last/before.
     */
    fun getTeamMatches(
            teamSlug: String,
            first: Int? = null,
            after: String? = null,
            last: Int? = null,
            before: String? = null
    ): Single<TeamMatchesData>

    /**
     * Joins the current user to the teams and returns them as joined.
     */
    fun joinTeams(teamSlugs: List<String>, source: Origin): Single<List<Team>>

    /**
     * The people whom the team's members know and who aren't on the app yet, to be invited to the team.
     */
    fun getTeammatesToInvite(teamSlug: String): Observable<ContactsResponse>

    data class TeamMatchesData(
            val teamName: String,
            val matches: List<Match>,
            val pageInfo: PageInfo
    )
}
