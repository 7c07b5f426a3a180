/*
 * Implements the team interactor on top of two team services, a REST one and a GraphQL one, and
 * reshapes their responses into domain models. Most calls apply the shared API schedulers and then
 * map the payload. GraphQL results are unwrapped from their data field, where missing parts become
 * empty results, thrown errors or non-null assertion failures depending on the method.
 * getTeamDetails and getTeamClubSlug both go through getTeam, so all three issue the same request.
 * The class keeps no state besides the two injected services.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.TeamAPI
import com.beltetia.data.retrofit.service.TeamGqlApi
import com.beltetia.data.retrofit.service.getPeerAssessmentTeam
import com.beltetia.data.retrofit.service.getTeamActivityStreamPosts
import com.beltetia.data.retrofit.service.getTeamMatches
import com.beltetia.data.retrofit.service.joinTeams
import com.beltetia.data.retrofit.service.getTeamPlayers
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.interactor.VerifyCoachCAPTCHASSelectionResponse
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.process
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.teammateInvite.ContactsResponse
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every injection point shares one instance bound to the same two services.
 */
@Singleton
class TeamApiImpl @Inject constructor(
    val teamAPI: TeamAPI,
    val teamApiGqlApi: TeamGqlApi
) : TeamInteractor {

    /**
     * Emits the first card of the returned list, or completes empty when the list is empty, so
     * indexing never runs on an empty list.
     */
    override fun getTeamOverlayPostCard(teamSlug: String): Maybe<PostCard> = teamAPI
        .getTeamOverlayPostCard(teamSlug)
        .filter { it.isNotEmpty() }
        .map { it[0] }

    /**
     * The safe calls pass null to toFeedPostCardPage when the team or its activity stream is
     * absent, so that extension decides what page a missing team yields.
     */
    override fun getTeamFeedPosts(teamSlug: String, first: Int?, cursor: String?): Single<PagedListResponse<FeedPostCard>> =
        teamApiGqlApi.getTeamActivityStreamPosts(teamSlug, first, cursor)
            .compose(ApiScheduler.singleSchedulers())
            .map { it.data?.teamFromSlug?.activityStreamPosts.toFeedPostCardPage() }

    /**
     * A team without matches gives an empty page.
     */
    override fun getTeamMatches(
        teamSlug: String,
        first: Int?,
        after: String?,
        last: Int?,
        before: String?
    ): Single<TeamInteractor.TeamMatchesData> =
        teamApiGqlApi.getTeamMatches(teamSlug, first, after, last, before)
            .compose(ApiScheduler.singleSchedulers())
            .map {
                val team = it.data?.teamFromSlug
                val matches = team?.matches ?: PagedListResponse()
                // A missing team also yields a blank name alongside the empty page's nodes and
                // page info.
                TeamInteractor.TeamMatchesData(team?.name.orEmpty(), matches.nodes, matches.pageInfo)
            }

    /**
     * The mutation reports a refused join through its error field.
     */
    override fun joinTeams(teamSlugs: List<String>, source: Origin): Single<List<Team>> =
        teamApiGqlApi.joinTeams(teamSlugs, source.trackingName)
            .compose(ApiScheduler.singleSchedulers())
            .map {
                val payload = it.data?.joinTeam
                // Throwing inside map turns the reported error into an onError of the Single, so a
                // refused join never reaches subscribers as a team list.
                payload?.error?.let { error -> throw IllegalStateException(error) }
                // A missing payload or team list gives an empty list rather than an error.
                payload?.teams.orEmpty()
            }

    override fun getTeamDetails(teamSlug: String): Single<Team> = getTeam(teamSlug)

    /**
     * Fails when the team has no club.
     */
    override fun getTeamClubSlug(teamSlug: String): Single<String> =
        getTeam(teamSlug).map { checkNotNull(it.club?.slug) { "Team $teamSlug has no club" } }

    /**
     * Wraps the optional user slug and match id into the request body and copies the four
     * verification fields one to one into the domain response; the schedulers are applied after
     * that mapping.
     */
    override fun postVerifyCoachCAPTCHAS(teamSlug: String, userSlug: String?, matchId: String?) =
        teamAPI.postVerifyCoachCAPTCHAS(teamSlug, TeamAPI.VerifyCoachCAPTCHASSelectionBody(userSlug, matchId))
            .map { VerifyCoachCAPTCHASSelectionResponse(it.verified, it.playerVerified, it.matchVerified, it.team) }
            .compose(ApiScheduler.singleSchedulers())

    /**
     * The identifier may be null and is passed to the service as is.
     */
    override fun getTeam(teamIdentifier: String?): Single<Team> = teamAPI.getTeam(teamIdentifier)
        .compose(ApiScheduler.singleSchedulers())

    /**
     * Uses the Observable form of the schedulers because the service returns an Observable rather
     * than a Single.
     */
    override fun getTeammatesToInvite(teamSlug: String): Observable<ContactsResponse> = teamAPI
        .getInvitableTeammates(teamSlug)
        .compose(ApiScheduler.defaultSchedulers())

    override fun getMatchesCards(
        teamSlug: String?,
        queries: Map<String, String>,
        source: Origin
    ) : Single<List<ElementCard>> {
        // Each returned card list is post-processed with the given origin through process before
        // it is emitted.
        return teamAPI
            .getMatchesCards(teamSlug, queries)
            .compose(ApiScheduler.singleSchedulers())
            .map { it.process(source) }
    }

	override fun getUsers(teamId: String): Single<List<User>> = teamAPI
        .getUsers(teamId)
        .compose(ApiScheduler.singleSchedulers())

	/**
	 * Not part of the interactor interface, so callers reach it only through this class.
	 */
	fun createOpponent(clubSlug: String, ownTeamSlug: String): Single<Team> = teamAPI
        .createOpponent(clubSlug, ownTeamSlug)
        .compose(ApiScheduler.singleSchedulers())

    /**
     * Sends the whole ranking in one request; an empty users list posts an empty ranking.
     */
    override fun peerAssessment(teamSlug: String, users: List<User>): Completable {
        // rank is the 1-based position in the list, so the order of users decides the
        // ids. Each entry sets exactly one identifier: a slug for a real user, or the trimmed full
        // name for a fake user.
        return teamAPI.postPeerAssessments(
            teamSlug = teamSlug,
            body = TeamAPI.PeerAssessmentsBody(users.mapIndexed { index, user ->
                TeamAPI.PeerAssessmentsBody.User(
                    rank = index + 1,
                    userSlug = if (!user.isFakeUser) user.userSlug else null,
                    fakeUserName = if (user.isFakeUser) user.fullName.trim() else null
                )
            })
        )
    }

    /**
     * Loads one page of players for peer assessment and marks each fake user of the team by
     * copying it with fakeUser set to true.
     */
    override fun getPeerAssessmentPlayers(
        teamSlug: String,
        cursor: String?,
        pageSize: Int?
    ): Single<Team> {
        return teamApiGqlApi
            .getPeerAssessmentTeam(teamSlug, cursor, pageSize)
            .compose(ApiScheduler.singleSchedulers())
            .map { response ->
                val team = response.data!!.team!!
                // A null fakeUsers list stays null in the copied team.
                val mappedFakeUsers = team.fakeUsers?.map { it.copy(fakeUser = true) }
                team.copy(fakeUsers = mappedFakeUsers)
            }
    }

    override fun getPlayers(
        teamSlug: String,
        cursor: String?,
        pageSize: Int?
    ): Single<Team> {
        return teamApiGqlApi.getTeamPlayers(teamSlug, cursor, pageSize)
            .compose(ApiScheduler.singleSchedulers())
            .map { it.data!!.team }
    }

    /**
     * Shorter overload that sends only a club slug and an age group id; it is not part of the
     * interactor interface.
     */
    fun reportMissingTeam(clubSlug: String?, missingAgeGroupId: Int): Completable {
        return teamAPI
            .postMissingTeam(clubSlug, missingAgeGroupId)
            .compose(ApiScheduler.completableSchedulers())
    }

    /**
     * The gender is sent as its enum name in lower case, or null when no gender is given; a
     * constant named FEMALE, for example, would be sent as female.
     */
    override fun reportMissingTeam(pageIdOrSlug: String?, gender: Gender?, ageGroup: Int, additionalInfo: String?): Completable {
        return teamAPI
            .postMissingTeam(pageIdOrSlug, ageGroup, gender?.name?.lowercase(), additionalInfo)
            .compose(ApiScheduler.completableSchedulers())
    }
}
