/*
 * Pairs a position name with the number of matches played there.
 */
package com.beltetia.ui.view.you.statsdetails

data class PositionMatchCountUiModel(
    val positionName: String,
    val matchCount: Int,
)
