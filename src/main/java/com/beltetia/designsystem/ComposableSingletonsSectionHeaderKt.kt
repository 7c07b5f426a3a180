/*
 * Preview content for the section header. Both samples pass the same title, subtitle and action,
 * and each draws on the primary background token.
 */
package com.beltetia.designsystem

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.beltetia.designsystem.tokens.Tokens

// Composable preview content for the section header.
internal val previewSectionHeader: @Composable () -> Unit = {
    SectionHeader(
        title = "Highlights",
        modifier = Modifier.background(Tokens.color.background.primary),
        subtitle = "Recent activity",
        action = SectionAction(text = "See all", onClick = {}),
    )
}

/**
 * The See all action's click handler is empty, so tapping it in the preview does nothing.
 */
internal val previewSectionHeaderSeeAll: @Composable () -> Unit = {
    SectionHeader(
        title = "Highlights",
        modifier = Modifier.background(Tokens.color.background.primary),
        subtitle = "Recent activity",
        action = SectionAction(text = "See all", onClick = {}),
    )
}
