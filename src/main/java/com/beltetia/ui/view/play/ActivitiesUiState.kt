/*
 * Maps a domain Match to the MatchUiModel used on the play screens, replacing missing team text
 * with empty strings and leaving optional visuals null.
 */
package com.beltetia.ui.view.play

import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.user.fullName

fun Match.toMatchUiModel(currentUserSlug: String): MatchUiModel {
    return MatchUiModel(
        slug = slug.orEmpty(),
        currentUserSlug = currentUserSlug,
        homeTeamSlug = homeTeam?.slug ?: "",
        awayTeamSlug = awayTeam?.slug ?: "",
        homeTeamName = homeTeam?.name.orEmpty(),
        awayTeamName = awayTeam?.name.orEmpty(),
        homeTeamScore = _homeTeamScore,
        awayTeamScore = _awayTeamScore,
        homeTeamLogoUrl = homeTeam?.logoUrl,
        awayTeamLogoUrl = awayTeam?.logoUrl,
        homeTeamColor = homeTeam?.club?.dominantColor,
        awayTeamColor = awayTeam?.club?.dominantColor,
        leagueName = homeTeam?.league?.name,
        kickoffAt = kickoffAt,
        hasDoneMi = didMatchInput,
        miPlayers = (lineupPlayers.orEmpty() + sidelinePlayers.orEmpty() + substituteLineupPlayers.orEmpty())
            .map { user ->
                SimpleUserUiModel(
                    slug = user.slug,
                    firstName = user.firstName ?: "",
                    name = user.fullName,
                    profilePictureUrl = user.profilePicture,
                )
            },
        userTeamSlug = if (userIsHome == true) homeTeam?.slug else awayTeam?.slug,
        hideTime = hideTime == true,
        status = status
    )
}
