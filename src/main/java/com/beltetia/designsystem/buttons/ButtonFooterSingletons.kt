/*
 * Shows the footer button in two preview panels, first with the default type and then with the
 * Secondary type. Each panel is a box with a 3:2 ratio and a secondary background, with the button
 * pinned to its bottom edge. The panels sit in a padded column on a primary-colored Surface. Each
 * Surface function only wraps its matching Content function. The second Surface/Content pair
 * repeats the first, changing only which no-op click handlers it passes, and no state is shared.
 */
package com.beltetia.designsystem.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.beltetia.designsystem.tokens.Tokens

@Composable
internal fun ButtonFooterSurface() {
    Surface(color = Tokens.color.background.primary) {
        ButtonFooterContent()
    }
}

@Composable
internal fun ButtonFooterContent() {
    // Padding and spacing are both 16dp, so the panels keep the same gap from the edges and from
    // each other.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // aspectRatio(1.5f) sets the height to width divided by 1.5, so a 300dp-wide box is 200dp
        // tall. BottomCenter keeps the button at the bottom, as a footer would sit.
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(1.5f).clip(RoundedCornerShape(12.dp))
                .background(Tokens.color.background.secondary),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // No type argument is passed here, so the parameter's default value applies.
            ButtonFooter(
                "Button",
                ::noOpFirstCallback,
                Modifier.fillMaxWidth(),
            )
        }

        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(1.5f).clip(RoundedCornerShape(12.dp))
                .background(Tokens.color.background.secondary),
            contentAlignment = Alignment.BottomCenter,
        ) {
            ButtonFooter(
                "Button",
                ::noOpSecondCallback,
                Modifier.fillMaxWidth(),
                ButtonFooterType.Secondary,
            )
        }
    }
}

@Composable
internal fun ButtonFooterSecondarySurface() {
    Surface(color = Tokens.color.background.primary) {
        ButtonFooterSecondaryContent()
    }
}

/**
 * The layout matches ButtonFooterContent; only the callback references differ.
 */
@Composable
internal fun ButtonFooterSecondaryContent() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(1.5f).clip(RoundedCornerShape(12.dp))
                .background(Tokens.color.background.secondary),
            contentAlignment = Alignment.BottomCenter,
        ) {
            ButtonFooter(
                "Button",
                ::noOpThirdCallback,
                Modifier.fillMaxWidth(),
            )
        }

        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(1.5f).clip(RoundedCornerShape(12.dp))
                .background(Tokens.color.background.secondary),
            contentAlignment = Alignment.BottomCenter,
        ) {
            ButtonFooter(
                "Button",
                ::noOpFourthCallback,
                Modifier.fillMaxWidth(),
                ButtonFooterType.Secondary,
            )
        }
    }
}

/**
 * Each function returns Unit and does nothing, so tapping any button has no effect.
 */
private fun noOpFirstCallback() = Unit
private fun noOpSecondCallback() = Unit
private fun noOpThirdCallback() = Unit
private fun noOpFourthCallback() = Unit
