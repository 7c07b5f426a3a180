/*
 * Adapts the match REST service and the match GraphQL service to the domain MatchInteractor,
 * returning Rx Single and Completable streams. Most calls are composed with ApiScheduler's single
 * or completable schedulers; the two assessment-player reads and matchAssessment are not. Writes
 * that create, update or delete a match publish a MatchChangedEvent through companion helpers, and
 * only after the call succeeds. GraphQL reads unwrap data.matchFromSlug and fail when it is
 * absent. Card reads run the cards' process extension for the caller's origin before returning.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.MatchAPI
import com.beltetia.data.retrofit.service.MatchGqlApi
import com.beltetia.data.retrofit.service.createFakeMotmUser
import com.beltetia.data.retrofit.service.getMatchTeams
import com.beltetia.data.retrofit.service.matchActivityStreamPosts
import com.beltetia.data.retrofit.service.matchInputPlayers
import com.beltetia.data.retrofit.service.getMatchAssessmentAwayPlayers
import com.beltetia.data.retrofit.service.getMatchAssessmentHomePlayers
import com.beltetia.data.util.ApiScheduler
import io.github.wax911.library.model.request.QueryContainerBuilder
import com.beltetia.data.util.extensions.process
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.process
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.event.MatchChangedType
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.domain.models.postcard.ElementPostCard
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.models.vote.MotMVotingOverview
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.observable.MatchInputEvent
import com.beltetia.domain.utils.Theme

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class MatchAPIImpl @Inject constructor(
	val api: MatchAPI,
	private val matchGqlApi: MatchGqlApi
) : MatchInteractor {

	override fun getMatch(matchIdentifier: String?, teamIdentifier: String?): Single<NewMatch> {
		return api.getNewMatch(matchIdentifier, teamIdentifier).compose(ApiScheduler.singleSchedulers())
	}

	fun postMatch(match: NewMatch): Single<NewMatch> {
		// The event is built from the match the server returns, not from the argument, so it
		// carries the server's slug and kickoffAt.
		return api.postMatch(MatchAPI.NewMatchBody(match)).compose(ApiScheduler.singleSchedulers()).doOnSuccess {
			notifyMatchCreated(it)
		}
	}

	fun putMatch(match: NewMatch?): Single<NewMatch> {
		// A null match is still sent: its slug goes out as null and NewMatchBody wraps the null.
		return api.putMatch(match?.slug, MatchAPI.NewMatchBody(match)).compose(ApiScheduler.singleSchedulers()).doOnSuccess {
			notifyMatchUpdated(it)
		}
	}

	/**
	 * On success MatchInputEvent is published before the update event. The interactor overload
	 * below delegates here, so both entry points publish the same two events.
	 */
	fun patchMatch(matchIdentifier: String?, teamIdentifier: String?, parameters: MatchAPI.MatchInputBody): Single<NewMatch> {
		return api.patchNewMatch(matchIdentifier, teamIdentifier, parameters).compose(ApiScheduler.singleSchedulers()).doOnSuccess {
			MatchInputEvent.publish()
			notifyMatchUpdated(it)
		}
	}

	override fun patchMatch(matchSlug: String?, teamSlug: String?, patchBody: MatchInteractor.MatchInputBody): Single<NewMatch> {
		// Copies matchBefore and match from the domain body into the API body.
		return patchMatch(matchSlug, teamSlug, MatchAPI.MatchInputBody(patchBody.matchBefore, patchBody.match))
	}

	override fun patchMatchResult(
		matchIdentifier: String?,
		teamIdentifier: String?,
		userTeamSlug: String?,
		userTeamScore: Int?,
		opponentTeamSlug: String?,
		opponentTeamScore: Int?
	): Single<NewMatch> {
		return api.patchMatchResult(
			matchIdentifier,
			teamIdentifier,
			MatchAPI.MatchResultBody(
				userTeamSlug ?: "-",
				userTeamScore,
				opponentTeamSlug ?: "-",
				opponentTeamScore
			)
		).compose(ApiScheduler.singleSchedulers()).doOnSuccess {
			notifyMatchUpdated(it)
		}
	}

	override fun getMatchOutput(matchSlug: String?, teamSlug: String?): Single<MatchOutputMoshi> {
		return api.getMatchOutput(matchSlug, teamSlug).compose(ApiScheduler.singleSchedulers())
	}

	fun getMotmCandidates(matchSlug: String?): Single<MatchAPI.VotingResponse> {
		return api.getMotMCandidates(matchSlug).compose(ApiScheduler.singleSchedulers())
	}

	fun postMotMVotes(matchSlug: String?, goldSlug: String?, silverSlug: String?, bronzeSlug: String?): Single<MatchAPI.VoteResult> {
		return api.postMotMVotes(
			matchSlug, MatchAPI.VoteParameters(
				goldSlug, silverSlug, bronzeSlug
			)
		).compose(ApiScheduler.singleSchedulers())
	}

	override fun voteMatchDuration(matchSlug: String?, duration: Int): Completable {
		return api.postMatchDurationVote(matchSlug, MatchAPI.MatchDurationVoteBody(duration))
			.compose(ApiScheduler.completableSchedulers())
	}

	override fun getMatchFeedPosts(matchSlug: String, first: Int?, cursor: String?): Single<PagedListResponse<FeedPostCard>> {
		// A null at any link of data.matchFromSlug.activityStreamPosts hands null to
		// toFeedPostCardPage instead of throwing.
		return matchGqlApi.matchActivityStreamPosts(matchSlug, first, cursor)
			.compose(ApiScheduler.singleSchedulers())
			.map { it.data?.matchFromSlug?.activityStreamPosts.toFeedPostCardPage() }
	}

	override fun pageSeen(matchId: String, tab: Match.Tab): Completable {
		// The enum constant's name is lowercased, so a constant named LINEUP would be sent as
		// "lineup".
		return api.postTabSeen(matchId, tab.name.lowercase())
			.compose(ApiScheduler.completableSchedulers())
	}

	/**
	 * If the response has no data or no matchFromSlug, the Single fails with
	 * NoSuchElementException naming the slug. getMatchAllPlayers and getMatchDetails follow the
	 * same rule.
	 */
	override fun getMatchMIPlayers(matchSlug: String): Single<Match> {
		return matchGqlApi.matchInputPlayers(matchSlug)
			.compose(ApiScheduler.singleSchedulers())
			.map { it.data?.matchFromSlug ?: throw NoSuchElementException("No match $matchSlug") }
	}

	override fun getMatchAllPlayers(matchSlug: String): Single<Match> {
		return matchGqlApi.getMatchTeams(matchSlug)
			.compose(ApiScheduler.singleSchedulers())
			.map { it.data?.matchFromSlug ?: throw NoSuchElementException("No match $matchSlug") }
	}

	override fun addPlayer(matchSlug: String?, firstName: String, lastName: String): Single<User> {
		// The mutation reports a refused name through its error list.
		return matchGqlApi.createFakeMotmUser(matchSlug, firstName, lastName)
			.compose(ApiScheduler.singleSchedulers())
			.map { container ->
				val response = container.data
				// A created user is marked fakeUser = true. Without one, the first message in the
				// response's error list becomes the IllegalStateException text, and "No player
				// created" is used when that list is empty or missing.
				response?.motmUser?.user?.copy(fakeUser = true)
					?: throw IllegalStateException(response?.errors?.firstOrNull() ?: "No player created")
			}
	}

	override fun getMotMOverview(matchSlug: String?, teamSlug: String?): Single<MotMVotingOverview> {
		return api.getMotMOverview(matchSlug, teamSlug).compose(ApiScheduler.singleSchedulers())
	}

	override fun deleteMatch(matchSlug: String?): Completable {
		// Delete returns no match, so the event is published with the slug argument and no kickoff
		// time.
		return api.deleteMatch(matchSlug).compose(ApiScheduler.completableSchedulers()).doOnComplete {
			notifyMatchDeleted(matchSlug)
		}
	}

	override fun getMatchDetails(matchSlug: String): Single<Match> {
		// The query's only variable is "slug", set to the match slug.
		return matchGqlApi.getMatch(QueryContainerBuilder().putVariable("slug", matchSlug))
			.compose(ApiScheduler.singleSchedulers())
			.map { it.data?.matchFromSlug ?: throw NoSuchElementException("No match $matchSlug") }
	}

	override fun getMatchAssessmentHomePlayers(
		matchSlug: String,
		cursor: String?,
		pageSize: Int?
	): Single<Team> {
		// The page arguments go to the GraphQL call as pageSize then cursor, the reverse of this
		// method's parameter order. No ApiScheduler composition is applied here, unlike the other
		// reads.
		return matchGqlApi.getMatchAssessmentHomePlayers(matchSlug, pageSize, cursor).map {
			buildHomeTeamAssessment(it)
		}
	}

	override fun getMatchAssessmentAwayPlayers(
		matchSlug: String,
		cursor: String?,
		pageSize: Int?
	): Single<Team> {
		return matchGqlApi.getMatchAssessmentAwayPlayers(matchSlug, pageSize, cursor).map {
			buildAwayTeamAssessment(it)
		}
	}

	/**
	 * Both lists are converted by map, which numbers players from 1. The Completable is returned
	 * without scheduler composition.
	 */
	override fun matchAssessment(matchSlug: String, homePlayers: List<User>, awayPlayers: List<User>): Completable {
		return api.postMatchAssessments(
			matchSlug, MatchAPI.MatchAssessmentsBody(
				map(homePlayers),
				map(awayPlayers)
			)
		)
	}

    override fun patchShowTeamTopSkills(matchSlug: String?, teamSlug: String?): Completable {
        return api.patchShowTeamTopSkills(matchSlug, teamSlug).compose(ApiScheduler.completableSchedulers())
    }

    // region Cards
	override fun getMatchPostCards(matchSlug: String?, source: Origin): Single<List<PostCard>> {
		return api.getMatchPostCards(matchSlug)
			.compose(ApiScheduler.singleSchedulers())
			.map { processPostCards(source, it) }
	}

	fun getMatchDetailsCards(
		matchSlugIdentifier: String?,
		teamSlugIdentifier: String?,
		source: Origin,
		theme: Theme? = null,
	): Single<List<PostCard>> {
		return api.getMatchDetailsCards(matchSlugIdentifier, teamSlugIdentifier)
			.compose(ApiScheduler.singleSchedulers())
			.map { processElementCards(source, theme, it) }
			.map { toElementPostCards(it) }
	}

	/**
	 * Each player's position is its list index plus one. A fake user is sent by trimmed full name
	 * with a null slug, and a real user by slug with a null name. For example, a fake user second
	 * in the list becomes (2, null, trimmed name).
	 */
	private fun map(players: List<User>): List<MatchAPI.MatchAssessmentsBody.User> {
		return players.mapIndexed { index, user ->
			MatchAPI.MatchAssessmentsBody.User(
				index + 1,
				if (user.isFakeUser) null else user.userSlug,
				if (user.isFakeUser) user.fullName.trim() else null
			)
		}
	}
	// endregion

	companion object {
		private fun processElementCards(origin: Origin, theme: Theme?, cards: List<ElementCard>) = cards.process(origin, theme)

		private fun processPostCards(origin: Origin, cards: List<PostCard>) = cards.process(origin)

		/**
		 * Wraps each ElementCard in ElementPostCard.Data so element cards can be returned in a
		 * List<PostCard>. It is public, unlike the other companion helpers.
		 */
		fun toElementPostCards(cards: List<ElementCard>): List<PostCard> {
			return cards.map { ElementPostCard(ElementPostCard.Data(it)) }
		}

//		MatchUpdated

		private fun notifyMatchUpdated(match: NewMatch) {
			MatchChangedEvent.publish(match.slug, match.kickoffAt, MatchChangedType.UPDATED)
		}

		private fun notifyMatchCreated(match: NewMatch) {
			MatchChangedEvent.publish(match.slug, match.kickoffAt, MatchChangedType.CREATED)
		}

		private fun notifyMatchDeleted(matchSlug: String?) {
			MatchChangedEvent.publish(matchSlug, null, MatchChangedType.DELETED)
		}
//		/MatchUpdated

//		GraphQL response builders

		private fun buildHomeTeamAssessment(container: GraphContainer<MatchGqlApi.GetMatchResponse>): Team {
			// Each !! throws NullPointerException if data, matchFromSlug or homeTeam is missing,
			// which fails the Single. The team's fakeUsers are copied with fakeUser = true, so
			// when they come back to matchAssessment, map sends them by name rather than by slug.
			return container.data!!.matchFromSlug!!
				.homeTeam!!.copy(fakeUsers = container.data!!.matchFromSlug
				!!.homeTeam!!.fakeUsers?.map { it.copy(fakeUser = true) })
		}

		private fun buildAwayTeamAssessment(container: GraphContainer<MatchGqlApi.GetMatchResponse>): Team {
			// Mirrors the home-team builder for awayTeam, with the same null failures and the same
			// marking of fakeUsers.
			return container.data!!.matchFromSlug!!
				.awayTeam!!.copy(fakeUsers = container.data!!.matchFromSlug
				!!.awayTeam!!.fakeUsers?.map { it.copy(fakeUser = true) })
		}

//		/GraphQL response builders
	}

	/**
	 * Returns the raw Retrofit Response, so the caller reads the HTTP status itself instead of a
	 * parsed body.
	 */
	fun flag(matchSlug: String?, flagType: String?): Single<Response<Void>> {
		return api.flag(matchSlug, flagType).compose(ApiScheduler.singleSchedulers());
	}
}
