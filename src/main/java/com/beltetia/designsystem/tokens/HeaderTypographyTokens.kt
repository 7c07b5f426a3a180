/*
 * Declares large, medium and small header styles, each behind a read-only composable getter so it
 * can depend on the current theme.
 */
package com.beltetia.designsystem.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

interface HeaderTypographyTokens {
    @get:Composable
    @get:ReadOnlyComposable
    val large: TextStyle

    @get:Composable
    @get:ReadOnlyComposable
    val medium: TextStyle

    @get:Composable
    @get:ReadOnlyComposable
    val small: TextStyle

}
