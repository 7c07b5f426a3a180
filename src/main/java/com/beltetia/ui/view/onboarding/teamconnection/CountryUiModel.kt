/*
 * Builds the country picker list from static data, giving each active country an uppercased code,
 * its localized name when present, and a flag emoji.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.util.FlagUtil

data class CountryUiModel(
    val code: String,
    val name: String,
    val flagEmoji: String,
) {
    companion object {
        fun fromStaticData(staticData: StaticData): List<CountryUiModel> {
            // Codes are compared uppercased, so "dk" and "DK" count as one country, and only the
            // first one in source order is kept.
            val seen = mutableSetOf<String>()
            return staticData.activeCountries
                .filter { country -> seen.add(country.code.uppercase()) }
                .map { country ->
                    CountryUiModel(
                        code = country.code.uppercase(),
                        name = country.localizedName ?: country.name,
                        flagEmoji = FlagUtil.convert(country.code).toString(),
                    )
                }
        }
    }
}
