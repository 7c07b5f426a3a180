/*
 * Maps the design system's semantic color roles onto the current Material 3 color scheme, adding a
 * few fixed colors for feedback states. The object graph is built once at top level, but each
 * getter reads MaterialTheme.colorScheme when it is called. Results therefore follow whichever
 * MaterialTheme encloses the caller. All getters are composable, so they can only be read during
 * composition.
 */
package com.beltetia.designsystem.tokens

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The nested objects are created once and only the getter bodies run on each read, so no color is
 * cached here.
 */
val colorTokens: ColorTokens =
    object : ColorTokens {
        override val background: BackgroundColorTokens =
            object : BackgroundColorTokens {
                override val primary: Color
                    @Composable
                    @ReadOnlyComposable
                    get() = MaterialTheme.colorScheme.background

                override val secondary: Color
                    @Composable
                    @ReadOnlyComposable
                    get() = MaterialTheme.colorScheme.surfaceContainer
            }

        override val content: ContentColorTokens = object : ContentColorTokens {
            override val primary: Color
                @Composable
                @ReadOnlyComposable
                get() = MaterialTheme.colorScheme.onSurface

            override val secondary: Color
                // copy sets alpha to 0.55 rather than scaling it: an opaque onSurface becomes 55%
                // opaque, a fainter shade of the same hue.
                @Composable
                @ReadOnlyComposable
                get() = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)

            override val tertiary: Color
                // Same hue as primary content at 30% alpha, fainter than secondary's 55%.
                @Composable
                @ReadOnlyComposable
                get() = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
        }

        override val feedback: FeedbackColorTokens = object : FeedbackColorTokens {
            override val danger: Color
                @Composable
                @ReadOnlyComposable
                get() = Color(0xFFE74C3C)

            override val neutral: Color
                @Composable
                @ReadOnlyComposable
                get() = MaterialTheme.colorScheme.outline

            override val success: Color
                @Composable
                @ReadOnlyComposable
                get() = Color(0xFF2ECC71)

            override val warning: Color
                @Composable
                @ReadOnlyComposable
                get() = Color(0xFFF39C12)
        }

        override val brand: BrandColorTokens = object : BrandColorTokens {
            override val accent: Color
                @Composable
                @ReadOnlyComposable
                get() = MaterialTheme.colorScheme.primary

            override val tint: Color
                // Reads the accent getter, so tint tracks colorScheme.primary at 15% alpha, and
                // changing accent changes tint as well.
                @Composable
                @ReadOnlyComposable
                get() = accent.copy(alpha = 0.15f)

        }

        override val surface: SurfaceColorTokens = object : SurfaceColorTokens {
            override val primary: Color
                @Composable
                @ReadOnlyComposable
                get() = MaterialTheme.colorScheme.surfaceVariant

            override val secondary: Color
                @Composable
                @ReadOnlyComposable
                get() = MaterialTheme.colorScheme.surfaceContainerHigh

        }
    }
