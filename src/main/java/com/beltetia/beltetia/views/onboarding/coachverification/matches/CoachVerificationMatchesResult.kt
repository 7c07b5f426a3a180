package com.beltetia.beltetia.views.onboarding.coachverification.matches

import com.beltetia.domain.models.team.Team

/**
 * Holds results from *Matches* step of the coach verification flow.
 */
data class CoachVerificationMatchesResult(val verified: Boolean, val team: Team)
