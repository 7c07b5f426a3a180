/*
 * Pairs the slugs of joined teams with a previous-matches flag.
 */
package com.beltetia.ui.view.onboarding.teamconnection

data class TeamConnectionResult(val joinedTeamSlugs: List<String>, val hasPreviousMatches: Boolean)
