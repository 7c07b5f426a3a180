/*
 * Holds a player's post-match input for display.
 */
package com.beltetia.ui.view.play

data class MatchInputSummaryUiModel(
    val physicalFeel: String?,
    val position: String?,
    val goals: Int,
    val assists: Int,
    val minutesPlayed: Int,
    val reflection: String?,
    val sidelinePlayerReason: String? = null
)
