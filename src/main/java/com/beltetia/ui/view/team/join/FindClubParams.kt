/*
 * Carries the screen's starting options through a parcel, for opening the club search screen.
 */
package com.beltetia.ui.view.team.join

import android.os.Parcelable
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class FindClubParams(
    val origin: Origin,
    val showBack: Boolean = false,
    val gender: Gender? = null,
    val ageGroupId: Int? = null,
) : Parcelable
