package com.beltetia.domain.interactor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.vote.MotMVotingOverview
import com.beltetia.domain.responses.PagedListResponse
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.parcelize.Parcelize

interface MatchInteractor {
    fun getMatchDetails(matchSlug: String): Single<Match>
    fun getMatchPostCards(matchSlug: String?, source: Origin): Single<List<PostCard>>
    fun getMatch(
        matchIdentifier: String?,
        teamIdentifier: String?
    ): Single<NewMatch>

    fun deleteMatch(matchSlug: String?): Completable

    fun patchShowTeamTopSkills(
        matchSlug: String?,
        teamSlug: String?
    ): Completable

    /**
     * Home and away players come from separate calls, each paged by cursor and a nullable
     * pageSize.
     */
    fun getMatchAssessmentHomePlayers(
        matchSlug: String,
        cursor: String?,
        pageSize: Int?
    ): Single<Team>

    fun getMatchAssessmentAwayPlayers(
        matchSlug: String,
        cursor: String?,
        pageSize: Int?
    ): Single<Team>

    fun getMotMOverview(matchSlug: String?, teamSlug: String?): Single<MotMVotingOverview>

    /**
     * Takes both player lists in one call; matchSlug is non-null, unlike most methods here.
     */
    fun matchAssessment(
        matchSlug: String,
        homePlayers: List<User>,
        awayPlayers: List<User>,
    ): Completable

    /**
     * Sends the edited match together with the last saved state of it.
     */
    fun patchMatch(matchSlug: String?, teamSlug: String?, patchBody: MatchInputBody): Single<NewMatch>

    fun patchMatchResult(
        matchIdentifier: String?,
        teamIdentifier: String?,
        userTeamSlug: String?,
        userTeamScore: Int?,
        opponentTeamSlug: String?,
        opponentTeamScore: Int?
    ): Single<NewMatch>

    fun getMatchOutput(matchSlug: String?, teamSlug: String?): Single<MatchOutputMoshi>

    fun voteMatchDuration(matchSlug: String?, duration: Int): Completable

    /**
     * The activity stream posts of one match, paged by cursor like the timeline feed.
     */
    fun getMatchFeedPosts(matchSlug: String, first: Int? = null, cursor: String? = null): Single<PagedListResponse<FeedPostCard>>

    /**
     * The match with the players of both sides who did their match input.
     */
    fun getMatchMIPlayers(matchSlug: String): Single<Match>

    /**
     * The match with every player of both teams.
     */
    fun getMatchAllPlayers(matchSlug: String): Single<Match>

    /**
     * Creates a player without an account so that votes can be given to them.
     */
    fun addPlayer(matchSlug: String?, firstName: String, lastName: String): Single<User>

    /**
     * Marks a tab of the match screen as seen by the current user, so its badge stays off.
     */
    fun pageSeen(matchId: String, tab: Match.Tab): Completable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MatchInputBody(
        @Json(name = "match_before") var matchBefore: NewMatch?,
        @Json(name = "match") val match: NewMatch?
    ) : Parcelable
}
