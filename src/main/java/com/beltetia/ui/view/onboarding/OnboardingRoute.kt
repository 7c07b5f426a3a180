/*
 * Declares the onboarding navigation destinations as a sealed, serializable NavRoute hierarchy, so
 * kotlinx.serialization can turn any route into JSON and back.
 */
package com.beltetia.ui.view.onboarding

import com.beltetia.ui.view.NavRoute
import kotlinx.serialization.Serializable

@Serializable
sealed interface OnboardingRoute : NavRoute {

    @Serializable
    data object BasicInfo : OnboardingRoute

    @Serializable
    data object PlayerInfo : OnboardingRoute

    @Serializable
    data object MatchSelection : OnboardingRoute

    @Serializable
    data object MatchSelectionList : OnboardingRoute

    /**
     * This is the only route with an argument, and its Variant is serialized with it.
     */
    @Serializable
    data class PlayerCard(val variant: Variant) : OnboardingRoute {
        @Serializable
        enum class Variant { AFTER_INFO, AFTER_TEAM_JOIN, AFTER_TEAM_JOIN_NO_MATCHES, AFTER_MATCH_INPUT }
    }
}
