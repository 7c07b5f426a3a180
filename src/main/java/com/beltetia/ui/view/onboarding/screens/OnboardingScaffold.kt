/*
 * Wraps onboarding screen content in a Material 3 Scaffold with a transparent top app bar. The bar
 * shows a placeholder title icon and, when a back callback is given, a back button. The body fills
 * the screen inside a Box that applies only the bottom inset itself and passes the full padding on
 * to the content.
 */
package com.beltetia.ui.view.onboarding.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Shared scaffold used by the onboarding screens.
 *
 * The top bar is transparent. Renders an optional back button on the leading edge
 * when [onBack] is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingScaffold(
    onBack: (() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { renderPlaceholderIcon() },
                navigationIcon = {
                    if (onBack != null) {
                        // The navigation slot stays empty when onBack is null, so no back button
                        // appears.
                        IconButton(onClick = onBack) {
                            renderBackIcon()
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                ),
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = padding.calculateBottomPadding()),
            contentAlignment = Alignment.TopStart,
        ) {
            // Because the Box skips the top padding, content draws under the transparent bar
            // unless it applies padding.calculateTopPadding() itself.
            content(padding)
        }
    }
}
