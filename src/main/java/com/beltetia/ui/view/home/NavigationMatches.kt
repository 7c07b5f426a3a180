/*
 * Result of a build; updatePages is false after a match update.
 */
package com.beltetia.ui.view.home

data class NavigationMatches(
    val matches: List<NavigationMatch>,
    val hasActiveTeam: Boolean,
    val updatePages: Boolean
)
