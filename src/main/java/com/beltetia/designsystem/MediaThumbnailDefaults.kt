/*
 * Fixed size and corner rounding shared by every media thumbnail.
 */
package com.beltetia.designsystem

import androidx.compose.ui.unit.dp

internal object MediaThumbnailDefaults {
    val Width = 120.dp
    val Height = 150.dp
    val CornerRadius = 12.dp
}
