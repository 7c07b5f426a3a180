/*
 * Holds a list of matches plus an optional URL for all matches.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.match.Match

class NavigationMatches(
    val matches: List<Match>,
    val allMatchesUrl: String?
)
