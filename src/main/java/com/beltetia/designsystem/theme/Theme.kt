/*
 * Builds Material 3 color schemes from the palette constants and exposes two composable wrappers
 * that install a scheme through MaterialTheme around their content. BeltetiaTheme always supplies
 * the fully mapped dark scheme. BeltetiaDebugTheme picks between two schemes by its darkTheme flag,
 * and both of those schemes set only the primary color.
 */
package com.beltetia.designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val DarkColorScheme = darkColorScheme(
    primary = Accent,
    onPrimary = LabelAccent,
    background = BackgroundPrimary,
    onBackground = LabelPrimary,
    surface = BackgroundSecondary,
    onSurface = LabelPrimary,
    onSurfaceVariant = LabelSecondary,
    surfaceContainer = BackgroundSecondary,
    surfaceContainerLowest = BackgroundElevated,
    surfaceContainerLow = BackgroundTertiary,
    surfaceContainerHighest = BackgroundSecondary,
    surfaceContainerHigh = FillsTertiary,
)

/**
 * Only primary is overridden here; every other role keeps the Material 3 dark baseline default.
 */
private val DebugDarkColorScheme = darkColorScheme(
    primary = Accent
)

private val DebugLightColorScheme = lightColorScheme(
    primary = AccentLight
)

@Composable
fun BeltetiaTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Always uses the dark scheme; darkTheme is not consulted
    val colorScheme = DarkColorScheme
    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}

@Composable
fun BeltetiaDebugTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    // darkTheme defaults to the system setting, so a caller can pass false to force the light
    // debug scheme.
    MaterialTheme(
        colorScheme = if (darkTheme) DebugDarkColorScheme else DebugLightColorScheme,
        content = content
    )
}
