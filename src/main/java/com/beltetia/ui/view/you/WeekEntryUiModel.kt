/*
 * One week's label, total minutes and whether it is the current week.
 */
package com.beltetia.ui.view.you

data class WeekEntryUiModel(
    val label: String,
    val totalMinutes: Int,
    val isCurrentWeek: Boolean,
)
