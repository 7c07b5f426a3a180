package com.beltetia.domain.models.match.lineup

import com.beltetia.domain.models.user.User

/**
 * Checks whether the given user is in the lineup: playing or on the sideline.
 */
fun NewLineup.containsCurrentUser(currentUser: User?): Boolean {
    // Sideline players count as in the lineup but not as playing.
    val inSideline = sideline.firstOrNull { it.isSlugMatching(currentUser?.slug) }
    return isUserPlaying(currentUser) || inSideline != null
}

/**
 * Playing means in the formation or among the substitutes.
 */
fun NewLineup.isUserPlaying(currentUser: User?): Boolean {
    val userSlug = currentUser?.slug
    val formationPlayer = formation?.getPlayer(userSlug)
    val inSubstitutes = substitutes.firstOrNull {
        it.isSlugMatching(userSlug)
    }

    return formationPlayer != null || inSubstitutes != null
}

/**
 * The user's own entry when playing: in the formation or among the substitutes.
 */
fun NewLineup.getPlayingPlayer(currentUser: User?): NewPlayer? = getPlayer(currentUser?.slug)

/**
 * Whether the user is among the substitutes rather than in the starting formation.
 */
fun NewLineup.isInSubsFormation(currentUser: User?): Boolean =
    substitutes.any { it.isSlugMatching(currentUser?.slug) }
