/*
 * Carries the screen's starting options through a parcel, including the slug of the club whose
 * teams are listed.
 */
package com.beltetia.ui.view.team.join

import android.os.Parcelable
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class FindTeamParams(
    val clubSlug: String,
    val origin: Origin,
    val showBack: Boolean = false,
    val gender: Gender? = null,
    val ageGroupId: Int? = null,
) : Parcelable
