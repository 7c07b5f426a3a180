/*
 * Declares two surface color roles, which colorTokens maps to surfaceVariant and
 * surfaceContainerHigh of the current scheme.
 */
package com.beltetia.designsystem.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

interface SurfaceColorTokens {
    @get:Composable
    @get:ReadOnlyComposable
    val primary: Color

    @get:Composable
    @get:ReadOnlyComposable
    val secondary: Color

}
