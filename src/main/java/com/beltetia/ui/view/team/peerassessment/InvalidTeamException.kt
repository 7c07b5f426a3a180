package com.beltetia.ui.view.team.peerassessment

import java.security.InvalidParameterException

/**
 * Thrown when the current user does not belong to the team [teamSlug].
 * [mainTeamFallbackSlug] holds the secondary (fallback) team slug, if any.
 */
internal class InvalidTeamException(val teamSlug: String, val mainTeamFallbackSlug: String?) :
    InvalidParameterException("Current user does not belong to team: $teamSlug")
