package com.beltetia.domain.interactor

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.vote.MotMVotingOverview
import io.reactivex.Completable
import io.reactivex.Single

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
}
