/*
 * Maps the design system's typography roles onto the current Material 3 typography, the same way
 * colorTokens maps colors: each getter reads MaterialTheme.typography when it is called.
 */
package com.beltetia.designsystem.tokens

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

val typographyTokens: TypographyTokens =
    object : TypographyTokens {
        // Utility maps to labelSmall. strong only adds bold weight, and copy keeps the size and
        // line height.
        override val utility: UtilityTypographyTokens = object : UtilityTypographyTokens {
            override val base: TextStyle
                @Composable @ReadOnlyComposable get() = MaterialTheme.typography.labelSmall
            override val strong: TextStyle
                @Composable @ReadOnlyComposable get() = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold)
        }

        // Both display roles are bold. minutesHero uses displayLarge, and large uses displaySmall.
        override val display: DisplayTypographyTokens = object : DisplayTypographyTokens {
            override val large: TextStyle
                @Composable @ReadOnlyComposable get() = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.Bold)
            override val minutesHero: TextStyle
                @Composable @ReadOnlyComposable get() = MaterialTheme.typography.displayLarge.copy(fontWeight = FontWeight.Bold)
        }

        // Header sizes step down across three Material styles, headlineSmall, then titleLarge,
        // then titleMedium, each made bold.
        override val header: HeaderTypographyTokens = object : HeaderTypographyTokens {
            override val large: TextStyle
                @Composable @ReadOnlyComposable get() = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
            override val medium: TextStyle
                @Composable @ReadOnlyComposable get() = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
            override val small: TextStyle
                @Composable @ReadOnlyComposable get() = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
        }

        // body.strong is SemiBold, the only token here with that weight; every other emphasised
        // token is Bold.
        override val body: BodyTypographyTokens = object : BodyTypographyTokens {
            override val base: TextStyle
                @Composable @ReadOnlyComposable get() = MaterialTheme.typography.bodyLarge
            override val strong: TextStyle
                @Composable @ReadOnlyComposable get() = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
        }

        // Both label tokens start from labelLarge, so base and strong differ only in weight.
        override val label: LabelTypographyTokens = object : LabelTypographyTokens {
            override val base: TextStyle
                @Composable @ReadOnlyComposable get() = MaterialTheme.typography.labelLarge
            override val strong: TextStyle
                @Composable @ReadOnlyComposable get() = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold)
        }
    }
