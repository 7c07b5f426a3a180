/*
 * Background color token contract; its getters are read-only composables, so implementations may
 * read composition state but emit no UI.
 */
package com.beltetia.designsystem.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

interface BackgroundColorTokens {
    val primary: Color @Composable @ReadOnlyComposable get

    val secondary: Color @Composable @ReadOnlyComposable get
}
