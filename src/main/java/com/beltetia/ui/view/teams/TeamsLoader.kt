/*
 * Chooses how teams are fetched based on the source given to initialize. Club sources ask the club
 * interactor for one cursor page, while league sources fetch every team at once and always report
 * no further pages. Both paths map domain teams to list items and return a TeamsLoadResult.
 */
package com.beltetia.ui.view.teams

import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.interactor.LeagueInteractor
import io.reactivex.Single
import javax.inject.Inject

class TeamsLoader @Inject constructor(
    private val clubInteractor: ClubInteractor,
    private val leagueInteractor: LeagueInteractor,
) {
    /**
     * Reading this before initialize throws, so initialize must run before load.
     */
    lateinit var source: TeamsSource
        private set

    /**
     * Stays true until initialize runs, then is true only for club sources.
     */
    var supportsPagination: Boolean = true
        private set

    fun initialize(source: TeamsSource) {
        this.source = source
        this.supportsPagination = source is TeamsSource.Club
    }

    fun load(cursor: String?, pageSize: Int): Single<TeamsLoadResult> {
        return when (val src = source) {
            is TeamsSource.Club -> loadClubTeams(src, cursor, pageSize)
            is TeamsSource.League -> loadLeagueTeams(src)
        }
    }

    private fun loadClubTeams(
        src: TeamsSource.Club,
        cursor: String?,
        pageSize: Int
    ): Single<TeamsLoadResult> {
        // A null hasNextPage counts as false, so a page without paging info ends the list.
        return clubInteractor.getClubActiveTeams(src.clubId, cursor, pageSize).map { pagedResponse ->
            TeamsLoadResult(
                teams = pagedResponse.nodes.map { it.toTeamItemUiModel() },
                hasMore = pagedResponse.pageInfo.hasNextPage == true,
                nextCursor = pagedResponse.pageInfo.endCursor,
            )
        }
    }

    private fun loadLeagueTeams(src: TeamsSource.League): Single<TeamsLoadResult> {
        // Cursor and page size are not used here, so the whole league list arrives in one result.
        return leagueInteractor.getLeagueTeams(src.leagueId).map { teams ->
            TeamsLoadResult(
                teams = teams.map { it.toLeagueTeamItemUiModel() },
                hasMore = false,
                nextCursor = null,
            )
        }
    }
}
