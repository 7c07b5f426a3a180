/*
 * Declares base and strong label text styles, both read through read-only composable getters.
 */
package com.beltetia.designsystem.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

interface LabelTypographyTokens {
    @get:Composable
    @get:ReadOnlyComposable
    val base: TextStyle

    @get:Composable
    @get:ReadOnlyComposable
    val strong: TextStyle

}
