/*
 * Team shown under a season; its logo, badge and teamName may be absent.
 */
package com.beltetia.ui.view.you.statsdetails

data class StatsDetailsTeamUiModel(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val badge: String?,
    val teamName: String?
)
