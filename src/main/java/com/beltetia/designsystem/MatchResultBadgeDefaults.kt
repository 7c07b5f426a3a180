/*
 * Fixed size and background alpha of a match result badge.
 */
package com.beltetia.designsystem

import androidx.compose.ui.unit.dp

internal object MatchResultBadgeDefaults {
    val size = 24.dp
    const val backgroundAlpha = 0.18f
}
