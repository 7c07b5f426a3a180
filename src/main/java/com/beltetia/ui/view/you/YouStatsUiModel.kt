package com.beltetia.ui.view.you

/**
 * UI model for player statistics.
 */
data class YouStatsUiModel(
    val totalGoals: Int,
    val totalAssists: Int,
    val dominantPosition: String?,
    val averageMinutesPlayed: Int,
    val totalMinutesPlayed: Int
)
