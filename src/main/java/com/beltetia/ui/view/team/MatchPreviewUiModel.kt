/*
 * Immutable display data for one upcoming match: both team names, optional logos, an optional
 * kickoff time and a flag to hide the time.
 */
package com.beltetia.ui.view.team

import java.util.Date

data class MatchPreviewUiModel(
    val slug: String,
    val homeTeamName: String,
    val homeTeamLogoUrl: String?,
    val awayTeamName: String,
    val awayTeamLogoUrl: String?,
    val kickoffAt: Date?,
    val hideTime: Boolean = false,
)
