/*
 * Opaque ARGB color constants that Theme.kt maps onto Material 3 color-scheme roles; most serve
 * the dark scheme, while AccentLight serves only the light debug scheme.
 */
package com.beltetia.designsystem.theme

import androidx.compose.ui.graphics.Color

// Dark Theme
val BackgroundPrimary = Color(0xFF000000)
val BackgroundSecondary = Color(0xFF1C1C1E)
val BackgroundTertiary = Color(0xFF2C2C2E)
val BackgroundElevated = Color(0xFF252525)

val LabelPrimary = Color(0xFFFFFFFF)
val LabelSecondary = Color(0xFF98989F)
val LabelAccent = Color(0xFF000000)

val Accent = Color(0xFF00FFC8)

val FillsTertiary = Color(0xFF2F2F31)
val FillsPrimary = Color(0xFF787880)

val SeparatorNonOpaque = Color(0xFF545456)

// Light Theme
val AccentLight = Color(0xFF00795C)
