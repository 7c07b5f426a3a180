/*
 * Declares three content color roles behind read-only composable getters, so implementations may
 * read theme locals but must not alter composition.
 */
package com.beltetia.designsystem.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

interface ContentColorTokens {
    @get:Composable
    @get:ReadOnlyComposable
    val primary: Color

    @get:Composable
    @get:ReadOnlyComposable
    val secondary: Color

    @get:Composable
    @get:ReadOnlyComposable
    val tertiary: Color

}
