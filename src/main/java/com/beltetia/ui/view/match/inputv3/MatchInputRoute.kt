/*
 * Serializable, data-free destinations for the match input flow; because the interface is sealed,
 * a `when` over it must cover all four.
 */
package com.beltetia.ui.view.match.inputv3

import kotlinx.serialization.Serializable

@Serializable
sealed interface MatchInputRoute {
    @Serializable
    data object PersonalCheckin : MatchInputRoute

    @Serializable
    data object DataCollection : MatchInputRoute

    @Serializable
    data object DidNotPlay : MatchInputRoute

    @Serializable
    data object SummaryMedia : MatchInputRoute
}
