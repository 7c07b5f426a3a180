/*
 * One selectable player: fixed identity and display data plus a mutable isSelected flag.
 */
package com.beltetia.domain.models.card.elements.coach.playerselection

data class PlayerSelection(
    val slug: String,
    val name: String,
    var isSelected: Boolean,
    val position: String = "",
    val profileUrl: String? = null,
    val isFakeUser: Boolean = false,
)
