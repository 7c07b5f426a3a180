/*
 * Holds the display data for one team row in the league's team list.
 */
package com.beltetia.ui.view.league

data class LeagueTeamUiModel(val slug: String, val name: String, val logoUrl: String?)
