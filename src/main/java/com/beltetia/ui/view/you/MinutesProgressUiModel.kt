/*
 * Holds average minutes, this week's difference from it, and per-week entries.
 */
package com.beltetia.ui.view.you

data class MinutesProgressUiModel(
    val averageMinutes: Int,
    val currentWeekDiffFromAverage: Int,
    val weeks: List<WeekEntryUiModel>,
)
