/*
 * Supplies a ConstrainScope block that stacks an element below a reference and gives it the same
 * horizontal span.
 */
package com.beltetia.ui.view.play

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MatchTeamsConstraints9(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Leaves a gap of spacingLarge below the reference's bottom edge.
            top.linkTo(
                anchor = reference.bottom,
                margin = MatchCardDefaults.spacingLarge
            )
            start.linkTo(reference.start)
            end.linkTo(reference.end)
            // Together with the start and end links, this makes the width match the reference's
            // width.
            width = Dimension.fillToConstraints
        }
    }
}
