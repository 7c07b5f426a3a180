/*
 * Renders CountrySelectorContent on its own with fixed sample data: five countries, each with a
 * code, a name and a flag emoji, the code DK, and an empty callback.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCountrySelector {
    @Composable
    fun countrySelectorPreview() {
        CountrySelectorContent(
            listOf(
                CountryUiModel("AT", "Austria", "🇦🇹"),
                CountryUiModel("DK", "Denmark", "🇩🇰"),
                CountryUiModel("FR", "France", "🇫🇷"),
                CountryUiModel("DE", "Germany", "🇩🇪"),
                CountryUiModel("GB", "United Kingdom", "🇬🇧"),
            ),
            "DK",
            {},
        )
    }
}
