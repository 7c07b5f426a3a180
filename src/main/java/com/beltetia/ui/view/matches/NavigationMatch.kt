/*
 * Pairs one match with whether it is the navigation's current selection.
 */
package com.beltetia.ui.view.matches

import com.beltetia.domain.models.match.Match

data class NavigationMatch(
    val match: Match,
    var isSelected: Boolean
)
