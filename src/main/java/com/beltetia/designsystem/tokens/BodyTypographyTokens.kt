/*
 * Body text style token contract whose getters are read-only composables, able to read composition
 * state without emitting UI.
 */
package com.beltetia.designsystem.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

interface BodyTypographyTokens {
    val base: TextStyle @Composable @ReadOnlyComposable get

    val strong: TextStyle @Composable @ReadOnlyComposable get
}
