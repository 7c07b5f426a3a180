/*
 * Builds fixed FindClubViewModel.UiState values and passes them to FindClubContent, so the
 * find-club screen renders without a live view model. Three states are covered: one club with a
 * search text, an empty result, and three clubs with a blank query. Every call passes six empty
 * lambdas, so taps and input in these renders do nothing. A separate helper supplies a Text label
 * from a string resource.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.beltetia.ui.R

internal object ComposableSingletonsFindClubScreen {
    @Composable
    fun findClubPreviewWithClub() {
        // The UiState arguments are positional, so their meaning follows the constructor order.
        // Reordering those parameters would silently swap the false and true flags here.
        FindClubContent(
            FindClubViewModel.UiState(
                listOf(FindClubViewModel.ClubUiModel("fc-barcelona", "FC Barcelona", null, 245, null)),
                false,
                "barcelona",
                true,
                listOf(CountryUiModel("FR", "France", "🇫🇷"), CountryUiModel("DK", "Denmark", "🇩🇰")),
                "FR",
            ),
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Named arguments leave every other UiState field at its default. Only isEmpty, a one-country
     * list and the FR code are set.
     */
    @Composable
    fun findClubPreviewEmpty() {
        FindClubContent(
            FindClubViewModel.UiState(
                isEmpty = true,
                countries = listOf(CountryUiModel("FR", "France", "🇫🇷")),
                selectedCountryCode = "FR",
            ),
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    @Composable
    fun findClubPreviewDefault() {
        FindClubContent(
            FindClubViewModel.UiState(
                listOf(
                    FindClubViewModel.ClubUiModel("fc-barcelona", "FC Barcelona", null, 245, null),
                    FindClubViewModel.ClubUiModel("real-madrid", "Real Madrid CF", null, 189, null),
                    FindClubViewModel.ClubUiModel("man-utd", "Manchester United", null, 312, null),
                ),
                false,
                "",
                false,
                listOf(
                    CountryUiModel("FR", "France", "🇫🇷"),
                    CountryUiModel("DK", "Denmark", "🇩🇰"),
                    CountryUiModel("GB", "United Kingdom", "🇬🇧"),
                ),
                "FR",
            ),
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * The RowScope receiver means this can only be called inside a RowScope. It takes no
     * parameters, so the text and the labelLarge style are fixed.
     */
    @Composable
    fun RowScope.skipContactSupportLabel() {
        Text(
            text = stringResource(id = R.string.onboarding_find_club_skip_contact_support),
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
