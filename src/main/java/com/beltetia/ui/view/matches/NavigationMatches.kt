/*
 * One navigation snapshot: the ordered matches, whether any exist, and whether pages should
 * refresh.
 */
package com.beltetia.ui.view.matches

data class NavigationMatches(
    val matches: List<NavigationMatch>,
    val hasActiveTeam: Boolean,
    val updatePages: Boolean
)
