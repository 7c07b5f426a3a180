/*
 * Single entry point that forwards to the top-level colorTokens and typographyTokens instances on
 * every read.
 */
package com.beltetia.designsystem.tokens

object Tokens {
    val color: ColorTokens
        get() = colorTokens

    val typography: TypographyTokens
        get() = typographyTokens
}
