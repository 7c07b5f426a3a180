/*
 * Exposes the home and away team name layout references so other elements can be constrained
 * against them.
 */
package com.beltetia.ui.view.play

import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MatchTeamsAndScoreScope(
    val homeTeamNameRef: ConstrainedLayoutReference,
    val awayTeamNameRef: ConstrainedLayoutReference,
)
