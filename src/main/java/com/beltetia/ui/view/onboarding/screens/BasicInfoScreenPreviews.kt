/*
 * Previews that render BasicInfoContent inside BeltetiaTheme from a hand-built
 * BasicInfoViewModel.UiState with no-op change callbacks, so the form's layout shows without a
 * view model.
 */
package com.beltetia.ui.view.onboarding.screens

import androidx.compose.runtime.Composable
import com.beltetia.designsystem.BeltetiaTheme

@Composable
private fun BasicInfoEmptyPreview() {
    BeltetiaTheme {
        BasicInfoContent(
            uiState = BasicInfoViewModel.UiState(
                isPrimaryEnabled = true,
            ),
            onFirstNameChange = {},
            onLastNameChange = {},
            onGenderChange = { },
        )
    }
}

/**
 * Both names are set, no gender is chosen and the primary action is disabled, which is the
 * opposite enablement of the empty preview.
 */
@Composable
private fun BasicInfoFilledPreview() {
    BeltetiaTheme {
        BasicInfoContent(
            uiState = BasicInfoViewModel.UiState(
                firstName = "John",
                lastName = "Doe",
                genderId = null,
                isPrimaryEnabled = false,
            ),
            onFirstNameChange = {},
            onLastNameChange = {},
            onGenderChange = {},
        )
    }
}
