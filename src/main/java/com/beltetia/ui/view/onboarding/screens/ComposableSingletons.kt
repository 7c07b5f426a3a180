/*
 * Holds the shared dialog button labels and no-op callbacks, and renders PlayerInfoContent in
 * three Compose previews. Each preview builds a PlayerInfoViewModel.UiState and passes seven
 * callbacks by position, so their order must match PlayerInfoContent's parameters, with doNothing
 * first and last. The previews that pick a position read previewPositions[2], so that list needs
 * at least three entries.
 */
package com.beltetia.ui.view.onboarding.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

// Button contents for the dialog's confirm and dismiss buttons.
internal val okButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(android.R.string.ok))
}

/**
 * Both labels come from platform string resources, so they follow the device locale without app
 * strings.
 */
internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(android.R.string.cancel))
}

// No-op callbacks used by the previews below.
internal fun ignoreIntSelection(i: Int) {}

internal fun ignoreLongValue(i: Long) {}

internal fun ignorePositionSelection(position: UiPosition) {}

internal fun ignoreGenderSelection(gender: UiGender) {}

internal fun ignoreDominantFootSelection(foot: PlayerInfoViewModel.DominantFoot) {}

internal fun doNothing() {}

/**
 * Uses the same values as renderLeftFootPreview but leaves signUpFlow at its UiState default.
 */
@Preview(name = "false")
@Composable
fun renderFalsePreview() {
    // previewPositions[2] throws IndexOutOfBoundsException if previewPositions has fewer than
    // three items.
    PlayerInfoContent(
        PlayerInfoViewModel.UiState(
            heightSelected = 23,
            dominantFoot = PlayerInfoViewModel.DominantFoot.LEFT,
            dateOfBirthMillis = 1262304000000,
            genderSelected = UiGender.MALE,
            allPositions = previewPositions,
            positionSelected = previewPositions[2],
        ),
        ::doNothing,
        ::ignoreLongValue,
        ::ignorePositionSelection,
        ::ignoreIntSelection,
        ::ignoreDominantFootSelection,
        ::ignoreGenderSelection,
        ::doNothing,
    )
}

@Preview(name = "Default")
@Composable
fun renderDefaultPreview() {
    // Only allPositions is supplied, so every other field shows its UiState default.
    PlayerInfoContent(
        PlayerInfoViewModel.UiState(
            allPositions = previewPositions,
        ),
        ::doNothing,
        ::ignoreLongValue,
        ::ignorePositionSelection,
        ::ignoreIntSelection,
        ::ignoreDominantFootSelection,
        ::ignoreGenderSelection,
        ::doNothing,
    )
}

@Preview(name = "Left foot selected")
@Composable
fun renderLeftFootPreview() {
    // Sets signUpFlow to true, the only difference from renderFalsePreview.
    PlayerInfoContent(
        PlayerInfoViewModel.UiState(
            signUpFlow = true,
            heightSelected = 23,
            dominantFoot = PlayerInfoViewModel.DominantFoot.LEFT,
            dateOfBirthMillis = 1262304000000,
            genderSelected = UiGender.MALE,
            allPositions = previewPositions,
            positionSelected = previewPositions[2],
        ),
        ::doNothing,
        ::ignoreLongValue,
        ::ignorePositionSelection,
        ::ignoreIntSelection,
        ::ignoreDominantFootSelection,
        ::ignoreGenderSelection,
        ::doNothing,
    )
}
