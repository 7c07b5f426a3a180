/*
 * Declares two display text styles behind composable getters, so implementations can derive them
 * from the theme active at the call site.
 */
package com.beltetia.designsystem.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

interface DisplayTypographyTokens {
    @get:Composable
    @get:ReadOnlyComposable
    val large: TextStyle

    @get:Composable
    @get:ReadOnlyComposable
    val minutesHero: TextStyle

}
