/*
 * Defines the app's Material 3 type scale and sets all fifteen roles on the platform sans-serif
 * family. Weight follows the group: display and headline are Bold, title and label are Medium, and
 * body is Normal. Sizes fall from Large to Small within each group; body, for example, goes 16,
 * 14, 12 sp.
 */
package com.beltetia.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Set of Material typography styles to start with
val SansSerifFontFamily = FontFamily.SansSerif
/**
 * Each lineHeight exceeds its fontSize by 4 to 8 sp; for example, displayLarge sets 34 sp in a 40
 * sp line and labelSmall sets 11 sp in 16 sp. headlineLarge and titleLarge share 22 sp on 28 sp
 * and differ only in weight. displayMedium, displaySmall, the three headline styles and titleLarge
 * leave letterSpacing unspecified, so the default applies. The other styles set it between 0.01
 * and 0.5 sp. Roles are passed by name, so their order here does not matter.
 */
val BeltetiaTypography = Typography(
    displayLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 34.sp,
        fontFamily = SansSerifFontFamily,
        letterSpacing = 0.01.sp,
        lineHeight = 40.sp
    ),
    displayMedium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 28.sp,
        fontFamily = SansSerifFontFamily,
        lineHeight = 36.sp
    ),
    displaySmall = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        fontFamily = SansSerifFontFamily,
        lineHeight = 32.sp
    ),
    headlineLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        fontFamily = SansSerifFontFamily,
        lineHeight = 28.sp
    ),
    headlineMedium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        fontFamily = SansSerifFontFamily,
        lineHeight = 26.sp
    ),
    headlineSmall = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        fontFamily = SansSerifFontFamily,
        lineHeight = 24.sp
    ),
    titleLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 22.sp,
        fontFamily = SansSerifFontFamily,
        lineHeight = 28.sp
    ),
    titleMedium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        fontFamily = SansSerifFontFamily,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp
    ),
    titleSmall = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        fontFamily = SansSerifFontFamily,
        letterSpacing = 0.1.sp,
        lineHeight = 20.sp
    ),
    bodyLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = SansSerifFontFamily,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp
    ),
    bodyMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        fontFamily = SansSerifFontFamily,
        letterSpacing = 0.25.sp,
        lineHeight = 20.sp
    ),
    bodySmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        fontFamily = SansSerifFontFamily,
        letterSpacing = 0.4.sp,
        lineHeight = 16.sp
    ),
    labelLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        fontFamily = SansSerifFontFamily,
        letterSpacing = 0.1.sp,
        lineHeight = 20.sp
    ),
    labelMedium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        fontFamily = SansSerifFontFamily,
        letterSpacing = 0.5.sp,
        lineHeight = 16.sp
    ),
    labelSmall = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 11.sp,
        fontFamily = SansSerifFontFamily,
        letterSpacing = 0.5.sp,
        lineHeight = 16.sp
    ),
)
