/*
 * Gathers the fixed sizes, spacings and date patterns used to lay out match cards in one internal
 * object.
 */
package com.beltetia.ui.view.play

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object MatchCardDefaults {
    /**
     * Font sizes, logo sizes and paddings are plain Int values, not Dp or sp.
     */
    const val FontSizeDate = 12
    const val FontSizeTeamName = 15
    const val FontSizeTeammatesText = 13
    const val FontSizeLargeScore = 48
    const val FontSizeMediumScore = 40
    const val FontSizeSmallScore = 24
    /**
     * The embedded newline puts day and month above the 24-hour time.
     */
    const val DateFormatCompact = "d MMM\nHH:mm"
    const val DateFormatCompactDateOnly = "d MMM"
    const val DateFormatFull = "EEE, d MMM yyyy • HH:mm"
    const val DateFormatFullDateOnly = "EEE, d MMM yyyy"
    const val LogoSizeLarge = 64
    const val LogoSizeMedium = 48
    const val LogoSizeSmall = 32
    const val LogoPaddingLarge = 12
    const val LogoPaddingMedium = 6
    const val LogoPaddingSmall = 2
    const val ScoreWidthEm = 1.25f

    val spacingLarge: Dp = 16.dp
    val spacingMedium: Dp = 8.dp
    /**
     * Negative spacing pulls neighbouring elements over each other by 8 dp.
     */
    val SpacingOverlapping: Dp = (-8).dp
    val scoreLetterSpacing: TextUnit = 0.38.sp
    val borderWidth: Dp = 2.dp
    val DividerHeight: Dp = 0.5.dp
    val lineHeightCompactDate: TextUnit = 16.sp
}
