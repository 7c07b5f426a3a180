/*
 * Parcelable arguments carrying an optional country id to preselect.
 */
package com.beltetia.ui.view.countryState

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountrySelectionParams(
    val autoSelectCountryId: Int?
) : Parcelable
