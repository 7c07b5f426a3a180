/*
 * Shows a player card during onboarding, with its header copy, footer labels and button actions
 * chosen by the variant. The public composable gets its state from the view model, reports the
 * variant once, and turns the many navigation callbacks into one primary and one secondary action.
 * It then hands those actions and the state to a stateless overload, which the previews also call.
 * That overload shows a spinner, an error with retry, the card web view or an empty spacer between
 * a fixed header and footer.
 */
package com.beltetia.ui.view.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.OnboardingFooter
import com.beltetia.designsystem.OnboardingHeader
import com.beltetia.designsystem.BeltetiaErrorState
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import com.beltetia.ui.view.onboarding.OnboardingRoute
import com.beltetia.ui.view.user.card.PlayerCardWebView

/**
 * Screen showing the player's card. Copy and button actions are chosen
 * per [OnboardingRoute.PlayerCard.Variant].
 */
@Composable
internal fun OnboardingPlayerCardScreen(
    variant: OnboardingRoute.PlayerCard.Variant,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onShareUrl: (String) -> Unit,
    onAfterInfoSkip: () -> Unit,
    onTeamJoinSkip: () -> Unit,
    onMatchInputSkip: () -> Unit,
    onBack: (() -> Unit)? = null,
    model: OnboardingPlayerCardViewModel = hiltViewModel()
) {
    // Keyed on Unit, so the model hears about the variant only when this composable first enters
    // composition; a later change to variant does not report it again.
    LaunchedEffect(Unit) { model.onVariantShown(variant) }

    // Each new state from the view model triggers recomposition, which rebuilds the click handlers
    // below with the latest state.
    val uiState by model.uiState.collectAsState()

    // For AFTER_TEAM_JOIN the primary button calls onSecondaryClick, not onPrimaryClick. For the
    // two share variants the click reads shareUrl when tapped: while it is still null, the tap
    // does nothing.
    val authedPrimary: () -> Unit = when (variant) {
        OnboardingRoute.PlayerCard.Variant.AFTER_INFO -> onPrimaryClick
        OnboardingRoute.PlayerCard.Variant.AFTER_TEAM_JOIN -> onSecondaryClick
        OnboardingRoute.PlayerCard.Variant.AFTER_TEAM_JOIN_NO_MATCHES,
        OnboardingRoute.PlayerCard.Variant.AFTER_MATCH_INPUT -> { { uiState.shareUrl?.let(onShareUrl) } }
    }
    // Each variant has its own skip callback, and the two share variants use the same one;
    // onSecondaryClick is never the secondary action.
    val authedSecondary: () -> Unit = when (variant) {
        OnboardingRoute.PlayerCard.Variant.AFTER_INFO -> onAfterInfoSkip
        OnboardingRoute.PlayerCard.Variant.AFTER_TEAM_JOIN -> onTeamJoinSkip
        OnboardingRoute.PlayerCard.Variant.AFTER_TEAM_JOIN_NO_MATCHES,
        OnboardingRoute.PlayerCard.Variant.AFTER_MATCH_INPUT -> onMatchInputSkip
    }

    // Passes model::retry as onRetry, so the error state's refresh goes back to the view model.
    OnboardingPlayerCardScreen(
        variant,
        uiState,
        authedPrimary,
        authedSecondary,
        onBack,
        model::retry
    )
}

/**
 * Stateless, and it only draws from its arguments, so the previews can render it with handmade
 * states.
 */
@Composable
private fun OnboardingPlayerCardScreen(
    variant: OnboardingRoute.PlayerCard.Variant,
    uiState: OnboardingPlayerCardUiState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onBack: (() -> Unit)? = null,
    onRetry: () -> Unit
) {
    val strings = variant.strings()

    OnboardingScaffold(
        onBack = onBack
    ) { padding ->
        val extraTopDp = 48.dp
        // Pull the content up into the scaffold's top inset, but keep at least 16dp
        val titlePaddingTop = max(16.dp, padding.calculateTopPadding() - extraTopDp)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = titlePaddingTop),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OnboardingHeader(
                title = stringResource(strings.title),
                subtitle = stringResource(strings.subtitle),
                modifier = Modifier.padding(horizontal = 32.dp),
            )

            // The order of the checks decides which state wins: loading hides any error or card,
            // and an error hides the card. Every branch takes weight(1f), so the footer stays
            // pinned to the bottom even when nothing is shown.
            when {
                uiState.isLoading -> CenteredContent(
                    modifier = Modifier.weight(1f)
                ) { CircularProgressIndicator() }

                uiState.errorMessage != null -> CenteredContent(
                    modifier = Modifier.weight(1f)
                ) {
                    BeltetiaErrorState(
                        description = uiState.errorMessage,
                        onButtonClick = onRetry
                    )
                }

                uiState.cardUrl != null -> PlayerCardWebView(
                    url = uiState.cardUrl,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize(),
                )

                else -> Spacer(modifier = Modifier.weight(1f))
            }

            // The CTA is disabled only while loading; the secondary action stays enabled in every
            // state, including errors.
            OnboardingFooter(
                primaryLabel = stringResource(strings.cta),
                primaryEnabled = !uiState.isLoading,
                onPrimaryClick = onPrimaryClick,
                secondaryLabel = stringResource(strings.secondary),
                onSecondaryClick = onSecondaryClick,
                modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            )
        }
    }
}

/**
 * Fills the width it is given and centres its single content, so the spinner and the error sit in
 * the middle of the weighted space.
 */
@Composable
private fun CenteredContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * AFTER_TEAM_JOIN_NO_MATCHES reuses the post-team title and subtitle but takes the update CTA and
 * skip labels, the same ones that AFTER_MATCH_INPUT shows.
 */
private fun OnboardingRoute.PlayerCard.Variant.strings(): VariantStrings = when (this) {
    OnboardingRoute.PlayerCard.Variant.AFTER_INFO -> VariantStrings(
        title = R.string.onboarding_player_card_title,
        subtitle = R.string.onboarding_player_card_subtitle,
        cta = R.string.onboarding_player_card_cta,
        secondary = R.string.onboarding_player_card_secondary,
    )
    OnboardingRoute.PlayerCard.Variant.AFTER_TEAM_JOIN -> VariantStrings(
        title = R.string.onboarding_player_card_post_team_title,
        subtitle = R.string.onboarding_player_card_post_team_subtitle,
        cta = R.string.onboarding_player_card_post_team_cta,
        secondary = R.string.onboarding_player_card_post_team_skip,
    )
    OnboardingRoute.PlayerCard.Variant.AFTER_TEAM_JOIN_NO_MATCHES -> VariantStrings(
        title = R.string.onboarding_player_card_post_team_title,
        subtitle = R.string.onboarding_player_card_post_team_subtitle,
        cta = R.string.onboarding_player_card_update_cta,
        secondary = R.string.onboarding_player_card_update_skip,
    )
    OnboardingRoute.PlayerCard.Variant.AFTER_MATCH_INPUT -> VariantStrings(
        title = R.string.onboarding_player_card_update_title,
        subtitle = R.string.onboarding_player_card_update_subtitle,
        cta = R.string.onboarding_player_card_update_cta,
        secondary = R.string.onboarding_player_card_update_skip,
    )
}

/**
 * Uses a default-constructed state and no-op callbacks, so the screen shows whichever branch the
 * default state selects.
 */
@Preview
@Composable
private fun OnboardingPlayerCardAfterInfoPreview() {
    BeltetiaTheme {
        OnboardingPlayerCardScreen(
            variant = OnboardingRoute.PlayerCard.Variant.AFTER_INFO,
            uiState = OnboardingPlayerCardUiState(),
            onPrimaryClick = {},
            onSecondaryClick = {},
            onRetry = {}
        )
    }
}

@Preview
@Composable
private fun OnboardingPlayerCardAfterTeamJoinPreview() {
    BeltetiaTheme {
        OnboardingPlayerCardScreen(
            variant = OnboardingRoute.PlayerCard.Variant.AFTER_TEAM_JOIN,
            uiState = OnboardingPlayerCardUiState(),
            onPrimaryClick = {},
            onSecondaryClick = {},
            onRetry = {}
        )
    }
}

@Preview
@Composable
private fun OnboardingPlayerCardAfterMatchInputPreview() {
    BeltetiaTheme {
        OnboardingPlayerCardScreen(
            variant = OnboardingRoute.PlayerCard.Variant.AFTER_MATCH_INPUT,
            uiState = OnboardingPlayerCardUiState(),
            onPrimaryClick = {},
            onSecondaryClick = {},
            onRetry = {}
        )
    }
}

/**
 * isLoading = true selects the spinner branch and disables the CTA, so this preview shows the
 * loading layout.
 */
@Preview
@Composable
private fun OnboardingPlayerCardLoadingPreview() {
    BeltetiaTheme {
        OnboardingPlayerCardScreen(
            variant = OnboardingRoute.PlayerCard.Variant.AFTER_INFO,
            uiState = OnboardingPlayerCardUiState(isLoading = true),
            onPrimaryClick = {},
            onSecondaryClick = {},
            onRetry = {}
        )
    }
}
