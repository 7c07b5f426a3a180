/*
 * Holds one season's label, whether it is the current season, and that season's teams.
 */
package com.beltetia.ui.extension

import com.beltetia.domain.models.team.Team

data class SeasonGroup(
    val label: String,
    val isCurrent: Boolean,
    val teams: List<Team>
)
