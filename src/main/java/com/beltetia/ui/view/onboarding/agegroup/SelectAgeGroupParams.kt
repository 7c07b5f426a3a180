/*
 * Parcelable navigation arguments for age-group selection, holding an optional gender and the
 * origin.
 */
package com.beltetia.ui.view.onboarding.agegroup

import android.os.Parcelable
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectAgeGroupParams(
    val gender: Gender?,
    val source: Origin
) : Parcelable
