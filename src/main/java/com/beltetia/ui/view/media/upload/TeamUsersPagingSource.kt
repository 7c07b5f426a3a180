/*
 * Pages a team's players by asking TeamInteractor for one cursor-delimited page at a time and
 * wrapping each returned Team as a single-item page. teamUsersParams must be assigned before the
 * first load, because loadSingle reads its role filter and team slug. Only the PLAYER role is
 * handled. Failures from the interactor become LoadResult.Error, and paging only moves forward
 * because prevKey is always null.
 */
package com.beltetia.ui.view.media.upload

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.lib.extension.then
import io.reactivex.Single
import javax.inject.Inject

class TeamUsersPagingSource @Inject constructor(
    val teamInteractor: TeamInteractor
) : RxPagingSource<String, Team>() {

    lateinit var teamUsersParams: TeamUsersParams

    /**
     * Returning null makes a refresh reload from a null cursor, that is, from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Team>): String? {
        return null
    }

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, Team>> {
        return when (teamUsersParams.roleFilter) {
            // Other roles throw here synchronously instead of producing a LoadResult.Error.
            UserRole.Type.PLAYER -> loadSingleTeam(params)
            else -> throw UnsupportedOperationException("Role type not yet supported")
        }
    }

    private fun loadSingleTeam(params: LoadParams<String>): Single<LoadResult<String, Team>> {
        return teamInteractor
            .getPlayers(
                teamSlug = teamUsersParams.teamSlug,
                cursor = params.key,
                pageSize = params.loadSize
            )
            .map { mapTeamToLoadResult(it) }
            .onErrorReturn { e -> mapErrorToLoadResult(e) }
    }

    private fun mapTeamToLoadResult(result: Team): LoadResult<String, Team> {
        val players = result.players ?: PagedListResponse()

        return LoadResult.Page(
            data = listOf(result),
            prevKey = null,
            nextKey = players.pageInfo.hasNextPage.then(players.pageInfo.endCursor)
        )
    }

    private fun mapErrorToLoadResult(e: Throwable): LoadResult<String, Team> {
        return LoadResult.Error(throwable = e)
    }
}
