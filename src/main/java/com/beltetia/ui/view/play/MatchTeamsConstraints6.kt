/*
 * Supplies a ConstrainScope block for an element placed between two team references: its top and
 * bottom follow teamA, and its sides run from teamA to teamB.
 */
package com.beltetia.ui.view.play

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MatchTeamsConstraints6(
    private val teamA: ConstrainedLayoutReference,
    private val teamB: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Uses wrap-content width, but the links below can shrink it.
            width = Dimension.preferredWrapContent
            top.linkTo(teamA.top)
            bottom.linkTo(teamA.bottom)
            start.linkTo(teamA.end)
            end.linkTo(teamB.start)
        }
    }
}
