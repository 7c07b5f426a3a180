/*
 * Renders MissingClubTeamContent with two fixed MissingClubTeamViewModel.UiState values. The first
 * has its leading flag true and two age groups. The second has the flag false, three age groups
 * and two countries. Both select Senior, and all eight callbacks are no-op lambdas.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.compose.runtime.Composable
import com.beltetia.domain.models.staticdata.AgeGroup

internal object ComposableSingletonsMissingClubTeamScreen {
    @Composable
    fun missingClubTeamPreviewLoading() {
        // Countries are not passed here, so the country list uses the UiState default.
        MissingClubTeamContent(
            MissingClubTeamViewModel.UiState(
                true,
                "Nordsjaelland FC",
                ageGroups = listOf(AgeGroup(1, "Senior"), AgeGroup(2, "U19")),
                selectedAgeGroup = AgeGroup(1, "Senior"),
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    @Composable
    fun missingClubTeamPreviewFilled() {
        MissingClubTeamContent(
            MissingClubTeamViewModel.UiState(
                false,
                "Club Name",
                ageGroups = listOf(
                    AgeGroup(1, "Senior"),
                    AgeGroup(2, "U19"),
                    AgeGroup(3, "U17"),
                ),
                selectedAgeGroup = AgeGroup(1, "Senior"),
                countries = listOf(
                    CountryUiModel("FR", "France", "🇫🇷"),
                    CountryUiModel("DK", "Denmark", "🇩🇰"),
                ),
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
