/*
 * Holds the onboarding player card's URLs, loading flag and error message.
 */
package com.beltetia.ui.view.onboarding.screens

data class OnboardingPlayerCardUiState(
    val cardUrl: String? = null,
    val shareUrl: String? = null,
    val isLoading: Boolean = true,
    val errorMessage: String? = null
)
