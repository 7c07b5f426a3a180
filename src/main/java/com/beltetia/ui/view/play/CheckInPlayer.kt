/*
 * Pairs a player's first name with an optional profile picture URL.
 */
package com.beltetia.ui.view.play

data class CheckInPlayer(
    val firstName: String,
    val profilePictureUrl: String?,
)
