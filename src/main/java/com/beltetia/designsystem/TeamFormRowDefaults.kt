/*
 * Fixed sizes and gaps for a team form row; DividerStartPadding equals ContentPadding + LogoSize +
 * ContentGap (16 + 40 + 16).
 */
package com.beltetia.designsystem

import androidx.compose.ui.unit.dp

internal object TeamFormRowDefaults {
    val LogoSize = 40.dp
    val ContentPadding = 16.dp
    val ContentGap = 16.dp
    val FormBadgeGap = 4.dp
    val DividerStartPadding = 72.dp
    val DividerHeight = 0.5.dp
}
