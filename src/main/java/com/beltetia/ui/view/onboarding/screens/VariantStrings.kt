package com.beltetia.ui.view.onboarding.screens

/**
 * String resource IDs for a screen variant's title, subtitle, call to action and secondary action.
 */
internal data class VariantStrings(
    val title: Int,
    val subtitle: Int,
    val cta: Int,
    val secondary: Int,
)
