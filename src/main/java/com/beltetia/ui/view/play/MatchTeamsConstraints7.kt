/*
 * Supplies a ConstrainScope block that pins an element to the parent's top and end and stretches
 * it leftwards to whichever team reference comes first.
 */
package com.beltetia.ui.view.play

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MatchTeamsConstraints7(
    private val firstIsTeamA: Boolean,
    private val teamA: ConstrainedLayoutReference,
    private val teamB: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The width fills the span from the chosen team's end, plus spacingMedium, to the
            // parent's end.
            width = Dimension.fillToConstraints
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            // For example, when firstIsTeamA is false, the start edge sits spacingMedium after
            // teamB.end.
            start.linkTo(
                when (firstIsTeamA) {
                    true -> teamA.end
                    false -> teamB.end
                },
                margin = MatchCardDefaults.spacingMedium
            )
        }
    }
}
