/*
 * Declares base and strong utility text styles behind read-only composable getters, with the same
 * shape as the label family.
 */
package com.beltetia.designsystem.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

interface UtilityTypographyTokens {
    @get:Composable
    @get:ReadOnlyComposable
    val base: TextStyle

    @get:Composable
    @get:ReadOnlyComposable
    val strong: TextStyle

}
