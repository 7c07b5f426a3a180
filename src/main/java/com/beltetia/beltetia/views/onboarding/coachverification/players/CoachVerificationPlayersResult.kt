/*
 * Holds the team slug, the chosen user slug (null if none) and the loaded matches for the next
 * step.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.players

import com.beltetia.domain.models.card.elements.MatchResultElement

data class CoachVerificationPlayersResult(
    val teamSlug: String,
    val userSlug: String?,
    val matches: List<MatchResultElement>
)
