/*
 * Runs the placement step of a measured ConstraintLayout: when invoked with a placement scope, it
 * hands the stored measurables and their placeables to measurer.performLayout, which positions
 * each child.
 */
package com.beltetia.ui.view.play

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class MatchTeamsAndScoreLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: MutableList<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(
            placementScope,
            measurables,
            placeableMap,
        )
    }
}
