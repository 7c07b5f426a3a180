/*
 * Supplies a ConstrainScope block that places an element in the horizontal gap between teamA and
 * teamB, sharing teamA's vertical span.
 */
package com.beltetia.ui.view.play

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MatchTeamsConstraints4(
    private val teamA: ConstrainedLayoutReference,
    private val teamB: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Wraps its content, but may shrink so it stays between teamA's end and teamB's start.
            width = Dimension.preferredWrapContent
            top.linkTo(teamA.top)
            bottom.linkTo(teamA.bottom)
            start.linkTo(teamA.end)
            end.linkTo(teamB.start)
        }
    }
}
