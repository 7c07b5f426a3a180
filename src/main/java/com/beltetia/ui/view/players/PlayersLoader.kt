package com.beltetia.ui.view.players

import com.beltetia.designsystem.model.TeamPlayerUiModel
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.responses.PagedListResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads a paged list of [TeamPlayerUiModel] for [PlayersSource.Team] and [PlayersSource.Club], or
 * the home and away players of a [PlayersSource.Match] grouped by team (fetched in a single call, no pagination).
 */
class PlayersLoader @Inject constructor(
    private val teamInteractor: TeamInteractor,
    private val clubInteractor: ClubInteractor,
    private val matchInteractor: MatchInteractor,
) {
    /**
     * Set only through initialize; because the property is lateinit, calling load before
     * initialize throws UninitializedPropertyAccessException.
     */
    lateinit var source: PlayersSource
        private set

    /**
     * Stays true until initialize runs, and is false only for match sources, whose results never
     * report a next page.
     */
    var supportsPagination: Boolean = true
        private set

    /**
     * Must be called before load; calling it again replaces the source and recomputes pagination
     * support, but leaves any cursor a caller holds untouched.
     */
    fun initialize(source: PlayersSource) {
        this.source = source
        supportsPagination = source !is PlayersSource.Match
    }

    fun load(cursor: String?, pageSize: Int): Single<LoadResult> {
        // Copying source into a local val lets the when smart-cast it to each subtype; cursor and
        // pageSize are ignored for match sources, which fetch everything in one call.
        return when (val src = source) {
            is PlayersSource.Team -> loadTeamPlayers(src, cursor, pageSize)
            is PlayersSource.Club -> loadClubPlayers(src, cursor, pageSize)
            is PlayersSource.Match -> loadMatchPlayers(src)
        }
    }

    private fun loadTeamPlayers(src: PlayersSource.Team, cursor: String?, pageSize: Int): Single<LoadResult> {
        return teamInteractor.getPlayers(src.teamSlug, cursor, pageSize).map { team ->
            buildTeamPlayersResult(team)
        }
    }

    private fun buildTeamPlayersResult(team: Team): LoadResult {
        // A missing club name becomes an empty string, which is written into every player's club
        // field.
        val clubName = team.clubName ?: ""
        // A null players connection or null nodes list yields an empty player list rather than an
        // error.
        val players = team.players?.nodes
            ?.map { it.toPlayerUiModel(clubName) }
            ?: emptyList()
        // Team results always hold exactly one untitled group, even when it has no players.
        val groups = listOf(PlayerGroup(players = players))
        // A null pageInfo or null hasNextPage counts as no next page, so paging stops.
        val hasNextPage = team.players?.pageInfo?.hasNextPage == true
        val endCursor = team.players?.pageInfo?.endCursor
        return LoadResult(groups = groups, hasMore = hasNextPage, nextCursor = endCursor)
    }

    private fun loadClubPlayers(src: PlayersSource.Club, cursor: String?, pageSize: Int): Single<LoadResult> {
        // Requests only members with the PLAYER role, and passes null for the argument between the
        // role and the cursor.
        return clubInteractor.getClubMembers(src.clubId, UserRole.Type.PLAYER, null, cursor, pageSize).map { response ->
            buildClubPlayersResult(response)
        }
    }

    private fun buildClubPlayersResult(response: PagedListResponse<User>): LoadResult {
        // Club members get an empty club name, and their position falls back to the league name of
        // the user's team when no primary position is set.
        val players = response.nodes.map { user ->
            TeamPlayerUiModel(
                slug = user.userSlug ?: "",
                firstName = user.firstName ?: "",
                name = user.fullName,
                profilePictureUrl = user.profilePicture,
                position = user.primaryPosition?.localizedName ?: user.team?.leagueName,
                clubName = "",
            )
        }
        val groups = listOf(PlayerGroup(players = players))
        // Comparing with true makes a null hasNextPage count as false.
        val hasNextPage = response.pageInfo.hasNextPage == true
        val endCursor = response.pageInfo.endCursor
        return LoadResult(groups = groups, hasMore = hasNextPage, nextCursor = endCursor)
    }

    private fun loadMatchPlayers(src: PlayersSource.Match): Single<LoadResult> {
        // Only the exact string "mi" selects the match-input players call; any other value,
        // including null, loads all players.
        val isMiMode = src.playersType == "mi"
        val playersSingle = if (isMiMode) {
            matchInteractor.getMatchMIPlayers(src.matchSlug)
        } else {
            matchInteractor.getMatchAllPlayers(src.matchSlug)
        }
        return playersSingle.map { match -> buildMatchPlayersResult(isMiMode, match) }
    }

    /**
     * For example, if the home side has three players and the away side none, the result holds one
     * group titled with the home team name.
     */
    private fun buildMatchPlayersResult(isMiMode: Boolean, match: Match): LoadResult {
        val homeClub = match.homeTeam?.clubName ?: ""
        val awayClub = match.awayTeam?.clubName ?: ""
        val homePlayers = if (isMiMode) {
            match.homeMatchInputUsers?.map { it.toPlayerUiModel(homeClub) } ?: emptyList()
        } else {
            match.homeTeam?.players?.nodes?.map { it.toPlayerUiModel(homeClub) } ?: emptyList()
        }
        val awayPlayers = if (isMiMode) {
            match.awayMatchInputUsers?.map { it.toPlayerUiModel(awayClub) } ?: emptyList()
        } else {
            match.awayTeam?.players?.nodes?.map { it.toPlayerUiModel(awayClub) } ?: emptyList()
        }
        // Sides with no players are left out, so the list holds zero, one or two groups, with home
        // always before away.
        val groups = buildList {
            if (homePlayers.isNotEmpty()) add(PlayerGroup(header = match.homeTeam?.name ?: "", players = homePlayers))
            if (awayPlayers.isNotEmpty()) add(PlayerGroup(header = match.awayTeam?.name ?: "", players = awayPlayers))
        }
        // Match results come back whole, so there is never a next page or an end cursor.
        return LoadResult(groups = groups, hasMore = false, nextCursor = null)
    }
}

/**
 * Unlike the club-member mapping, position here has no league-name fallback, and the club name
 * comes from the caller.
 */
private fun User.toPlayerUiModel(clubName: String) = TeamPlayerUiModel(
    slug = userSlug ?: "",
    firstName = firstName ?: "",
    name = fullName,
    profilePictureUrl = profilePicture,
    position = primaryPosition?.localizedName,
    clubName = clubName,
)
