/*
 * A position ready for display, built from a domain position by toUi and marked immutable for
 * Compose.
 */
package com.beltetia.ui.view.onboarding.screens

import androidx.compose.runtime.Immutable

@Immutable
data class UiPosition(
    val id: Int,
    val abbreviation: String,
    val displayName: String,
)
