/*
 * Maps a domain Match to the MatchUiModel used on the play screens, replacing missing team text
 * with empty strings and leaving optional visuals null.
 */
package com.beltetia.ui.view.play

import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.user.getFullName

fun Match.toMatchUiModel(currentUserSlug: String): MatchUiModel {
    return MatchUiModel(
        slug = slug,
        userSlug = currentUserSlug,
        homeTeamSlug = homeTeam?.slug ?: "",
        awayTeamSlug = awayTeam?.slug ?: "",
        homeTeamName = homeTeam?.name.orEmpty(),
        awayTeamName = awayTeam?.name.orEmpty(),
        homeTeamScore = _homeTeamScore,
        awayTeamScore = _awayTeamScore,
        homeTeamLogo = homeTeam?.logoUrl,
        awayTeamLogo = awayTeam?.logoUrl,
        dominantColorHomeTeam = homeTeam?.club?.dominantColor,
        dominantColorAwayTeam = awayTeam?.club?.dominantColor,
        homeTeamLeagueName = homeTeam?.league?.name,
        kickoffAt = kickoffAt,
        didMatchInput = didMatchInput,
        participants = (lineupPlayers.orEmpty() + sidelinePlayers.orEmpty() + substituteLineupPlayers.orEmpty())
            .map { user ->
                SimpleUserUiModel(
                    slug = user.slug,
                    firstName = user.firstName ?: "",
                    fullName = user.getFullName(),
                    profileImage = user.profilePicture,
                )
            },
        userClubSlug = if (userIsHome == true) homeTeam?.slug else awayTeam?.slug,
        hideTime = hideTime == true,
        status = status
    )
}
