/*
 * Describes one goal for display: its scorer, an optional assister, and whether the home side
 * scored.
 */
package com.beltetia.ui.view.play

data class GoalUiModel(
    val id: String,
    val scorerName: String?,
    val scorerSlug: String?,
    val scorerProfilePictureUrl: String?,
    val assisterName: String?,
    val assisterSlug: String?,
    val assisterProfilePictureUrl: String?,
    val isHome: Boolean,
) {
    /**
     * True when the scorer or the assister has a slug; names alone do not count.
     */
    val hasEntry: Boolean get() = scorerSlug != null || assisterSlug != null
}
