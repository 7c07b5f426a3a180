/*
 * Supplies Paging 3 with pages of teams for a peer-assessment player-selection step, keyed by
 * string cursors. Each load reads the step stored in stepParams and picks the team or match source
 * from its params. It then asks the matching interactor for the players at the requested cursor
 * and load size. Each response becomes a page holding one team, with its next key taken from the
 * players' page info. Failures become error results instead of failing the Single.
 */
package com.beltetia.ui.view.team.peerassessment

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.lib.extension.then
import io.reactivex.Single
import javax.inject.Inject

class PeerAssessmentTeamPagingSource @Inject constructor(
    val teamInteractor: TeamInteractor,
    val matchInteractor: MatchInteractor
) : RxPagingSource<String, Team>() {


    /**
     * Must be assigned before the first load, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stepParams: PeerAssessmentStep.PlayerSelection
    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, Team>> {

        return when (val assessmentParams = stepParams.params) {
            is PeerAssessmentParams.Team -> loadSingleTeam(assessmentParams, params)
            is PeerAssessmentParams.Match -> loadSingleMatch(assessmentParams, params)
        }
    }

    private fun loadSingleMatch(
        assessmentParams: PeerAssessmentParams.Match,
        params: LoadParams<String>
    ): Single<LoadResult<String, Team>> {
        // Step number 1 loads the home side's players, and every other step number loads the away
        // side's.
        return (if (stepParams.stepNumber == 1) {
            matchInteractor.getMatchAssessmentHomePlayers(
                assessmentParams.matchSlug,
                params.key,
                params.loadSize
            )
        } else {
            matchInteractor.getMatchAssessmentAwayPlayers(
                assessmentParams.matchSlug,
                params.key,
                params.loadSize
            )
        })
            .map<LoadResult<String, Team>> { team -> matchPageResult(params, team) }
            .onErrorReturn { error -> matchErrorResult(error) }
    }

    private fun loadSingleTeam(
        assessmentParams: PeerAssessmentParams.Team,
        params: LoadParams<String>
    ): Single<LoadResult<String, Team>> {
        return teamInteractor.getPeerAssessmentPlayers(
            assessmentParams.teamSlug,
            params.key,
            params.loadSize
        )
            .map<LoadResult<String, Team>> { team -> teamPageResult(params, team) }
            .onErrorReturn { error -> teamErrorResult(error) }
    }


    /**
     * Returning null makes every refresh start again from the initial null key, which is the first
     * page.
     */
    override fun getRefreshKey(state: PagingState<String, Team>): String? {
        return null
    }

    companion object {
        private fun matchPageResult(
            params: LoadParams<String>,
            result: Team
        ): LoadResult.Page<String, Team> {
            // Only the first load, with a null key, keeps the team's players. Later keys emit the
            // same team with players cleared.
            val team = if (params.key != null)
                result.copy(
                    players = null
                )
            else result
            return LoadResult.Page(
                data = listOf(team),
                prevKey = null,
                nextKey = (team.players ?: PagedListResponse()).let {
                    it.pageInfo.hasNextPage then it.pageInfo.endCursor
                }
            )
        }

        /**
         * Wrapping the failure in LoadResult.Error lets Paging report it as an error load state
         * instead of ending the stream.
         */
        private fun matchErrorResult(e: Throwable) = LoadResult.Error<String, Team>(e)

        /**
         * Applies the same first-page and next-key rules as matchPageResult, here for team-based
         * assessments.
         */
        private fun teamPageResult(
            params: LoadParams<String>,
            result: Team
        ): LoadResult.Page<String, Team> {
            val team = if (params.key != null)
                result.copy(
                    players = null
                )
            else result
            return LoadResult.Page(
                data = listOf(team),
                prevKey = null,
                nextKey = (team.players ?: PagedListResponse()).let {
                    it.pageInfo.hasNextPage then it.pageInfo.endCursor
                }
            )
        }

        private fun teamErrorResult(e: Throwable) = LoadResult.Error<String, Team>(e)
    }
}
