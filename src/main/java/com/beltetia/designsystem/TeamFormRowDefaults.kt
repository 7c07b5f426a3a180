/*
 * Fixed sizes and gaps for a team form row; DividerStartPadding equals ContentPadding + LogoSize +
 * ContentGap (16 + 40 + 16).
 */
package com.beltetia.designsystem

import androidx.compose.ui.unit.dp

internal object TeamFormRowDefaults {
    val logoSize = 40.dp
    val contentPadding = 16.dp
    val contentGap = 16.dp
    val formBadgeGap = 4.dp
    val dividerStartPadding = 72.dp
    val dividerHeight = 0.5.dp
}
