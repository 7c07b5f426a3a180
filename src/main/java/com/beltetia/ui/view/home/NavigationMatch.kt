/*
 * Pairs a match with whether the navigation currently focuses it.
 */
package com.beltetia.ui.view.home

import com.beltetia.domain.models.match.Match

data class NavigationMatch(
    val match: Match,
    var isSelected: Boolean
)
