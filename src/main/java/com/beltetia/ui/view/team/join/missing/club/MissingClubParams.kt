/*
 * Parcelable arguments for the missing-club screen; source is passed on to the confirmation
 * dialog.
 */
package com.beltetia.ui.view.team.join.missing.club

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class MissingClubParams(
    val query: String,
    val ageGroupId: Int?,
    val source: Origin,
) : Parcelable
