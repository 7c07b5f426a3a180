/*
 * Display data for one team row, where the logo, badge and league may be absent.
 */
package com.beltetia.ui.view.teams

data class TeamItemUiModel(
    val slug: String,
    val name: String,
    val logoUrl: String?,
    val ageGroupBadge: String?,
    val leagueName: String?,
)
