/*
 * Groups the five color token families that Tokens.color exposes, with colorTokens as the one
 * implementation.
 */
package com.beltetia.designsystem.tokens

interface ColorTokens {
    val surface: SurfaceColorTokens
    val background: BackgroundColorTokens
    val content: ContentColorTokens
    val feedback: FeedbackColorTokens
    val brand: BrandColorTokens
}
