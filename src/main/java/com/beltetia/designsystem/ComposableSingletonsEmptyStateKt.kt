/*
 * Holds ready-made composable lambdas, each drawing a fixed empty or error state with hard-coded
 * text. A caller can pass one of these stored lambdas instead of building a new one.
 */
package com.beltetia.designsystem

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Feedback
import androidx.compose.runtime.Composable

internal val matchesEmptyStateLambda: @Composable () -> Unit = { matchesEmptyStateContent() }

@Composable
private fun matchesEmptyStateContent() {
    BeltetiaEmptyState(
        vector = Icons.Outlined.Feedback,
        title = "No matches yet",
        description = "Your upcoming and past matches will appear here.",
        buttonText = "Find your team",
        onButtonClick = ::noOpMatchesAction
    )
}

/**
 * Empty body, so the "Find your team" button and the error state's retry button do nothing when
 * pressed.
 */
private fun noOpMatchesAction() {}

internal val nothingHereLambda: @Composable () -> Unit = { nothingHereContent() }

@Composable
private fun nothingHereContent() {
    BeltetiaEmptyState(
        vector = Icons.Outlined.Feedback,
        title = "Nothing here",
        description = "Check back later for updates."
    )
}

internal val errorStateLambda: @Composable () -> Unit = { errorStateContent() }

@Composable
private fun errorStateContent() {
    BeltetiaErrorState(
        description = "Unable to load data. Please check your connection.",
        onButtonClick = ::noOpErrorAction
    )
}

private fun noOpErrorAction() {}
