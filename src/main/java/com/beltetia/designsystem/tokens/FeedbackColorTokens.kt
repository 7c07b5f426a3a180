/*
 * Declares four feedback color roles behind read-only composable getters. In colorTokens, danger,
 * success and warning are fixed colors, while neutral follows the theme's outline.
 */
package com.beltetia.designsystem.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

interface FeedbackColorTokens {
    @get:Composable
    @get:ReadOnlyComposable
    val warning: Color

    @get:Composable
    @get:ReadOnlyComposable
    val success: Color

    @get:Composable
    @get:ReadOnlyComposable
    val neutral: Color

    @get:Composable
    @get:ReadOnlyComposable
    val danger: Color
}
