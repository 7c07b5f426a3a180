/*
 * Brand color token contract; as in the other token interfaces, each getter is a read-only
 * composable resolved during composition.
 */
package com.beltetia.designsystem.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

interface BrandColorTokens {
    val accent: Color @Composable @ReadOnlyComposable get

    val tint: Color @Composable @ReadOnlyComposable get
}
