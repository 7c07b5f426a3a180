/*
 * Maps a domain team to a list item, using displayName, then name, then an empty string for the
 * label.
 */
package com.beltetia.ui.view.teams

import com.beltetia.domain.models.team.Team

/**
 * League items leave age group and league name null.
 */
internal fun Team.toLeagueTeamItemUiModel(): TeamItemUiModel =
    TeamItemUiModel(
        slug = slug,
        name = displayName ?: name ?: "",
        logoUrl = logoUrl,
        ageGroupBadge = null,
        leagueName = null,
    )

internal fun Team.toTeamItemUiModel(): TeamItemUiModel =
    TeamItemUiModel(
        slug = slug,
        name = displayName ?: name ?: "",
        logoUrl = logoUrl,
        ageGroupBadge = league?.ageGroup?.name,
        leagueName = leagueName,
    )
