/*
 * Parcelable arguments for the missing-team screen; ageGroupId may be null, and every other field
 * is required.
 */
package com.beltetia.ui.view.team.join.missing.team

import android.os.Parcelable
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class MissingTeamParams(
    val clubSlug: String,
    val gender: Gender,
    val ageGroupId: Int?,
    val source: Origin
) : Parcelable
