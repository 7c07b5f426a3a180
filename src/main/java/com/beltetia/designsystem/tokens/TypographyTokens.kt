/*
 * Groups the five typography families reachable through Tokens.typography.
 */
package com.beltetia.designsystem.tokens

interface TypographyTokens {
    val utility: UtilityTypographyTokens
    val display: DisplayTypographyTokens
    val header: HeaderTypographyTokens
    val body: BodyTypographyTokens
    val label: LabelTypographyTokens
}
