/*
 * Previews of OnboardingPlayerCardScreen, one for each PlayerCard Variant, each with a fixed
 * OnboardingPlayerCardUiState and no-op callbacks for back, primary, dismiss and skip-to-finish,
 * plus a preview of the shared loading indicator. The variant previews differ only in variant and
 * in whether the player card is visible.
 */
package com.beltetia.ui.view.onboarding.screens

import androidx.compose.runtime.Composable
import com.beltetia.designsystem.DefaultLoadingState
import com.beltetia.ui.view.onboarding.OnboardingRoute.PlayerCard.Variant

@Composable
private fun AfterTeamJoinPreview() {
    OnboardingPlayerCardScreen(
        variant = Variant.AFTER_TEAM_JOIN,
        state = OnboardingPlayerCardUiState(
            playerCardVisible = false,
        ),
        onBack = { },
        onPrimary = { },
        onDismiss = { },
        onSkipToFinish = { },
    )
}

@Composable
private fun MatchInputPreview() {
    OnboardingPlayerCardScreen(
        variant = Variant.AFTER_MATCH_INPUT,
        state = OnboardingPlayerCardUiState(
            playerCardVisible = false,
        ),
        onBack = { },
        onPrimary = { },
        onDismiss = { },
        onSkipToFinish = { },
    )
}

@Composable
private fun AfterInfoPreview() {
    OnboardingPlayerCardScreen(
        variant = Variant.AFTER_INFO,
        state = OnboardingPlayerCardUiState(
            playerCardVisible = false,
        ),
        onBack = { },
        onPrimary = { },
        onDismiss = { },
        onSkipToFinish = { },
    )
}

/**
 * This is the only preview with playerCardVisible set to true, so it pairs with AfterInfoPreview
 * to show AFTER_INFO both with and without the card.
 */
@Composable
private fun AfterInfoPlayerCardPreview() {
    OnboardingPlayerCardScreen(
        variant = Variant.AFTER_INFO,
        state = OnboardingPlayerCardUiState(
            playerCardVisible = true,
        ),
        onBack = { },
        onPrimary = { },
        onDismiss = { },
        onSkipToFinish = { },
    )
}

/**
 * Renders DefaultLoadingState on its own, with no screen, variant or UiState.
 */
@Composable
private fun LoadingPreview() {
    DefaultLoadingState()
}
