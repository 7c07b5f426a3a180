/*
 * Holds a reusable composable lambda that draws a close icon.
 */
package com.beltetia.ui.view.training.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The null content description marks it decorative for accessibility; the tint follows the theme's
 * onSurface color.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Close,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}
