/*
 * Holds display data for one team; logo and badge may be absent.
 */
package com.beltetia.ui.view.you.teamhistory

data class TeamHistoryTeamUiModel(
    val slug: String,
    val name: String,
    val logoUrl: String?,
    val badge: String?,
    val competition: String,
)
