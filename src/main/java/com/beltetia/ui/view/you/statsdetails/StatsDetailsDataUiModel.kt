/*
 * Summary stats for display: totals and counts as Int, with per-match averages already formatted
 * as strings.
 */
package com.beltetia.ui.view.you.statsdetails

data class StatsDetailsDataUiModel(
    val totalMinutes: Int,
    val averageMinutes: Int,
    val goalsScored: Int,
    val assists: Int,
    val averageGoalsScored: String,
    val averageAssists: String,
    val matchesPerPosition: List<PositionMatchCountUiModel>
)
