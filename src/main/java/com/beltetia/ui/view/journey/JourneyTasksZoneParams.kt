/*
 * Parcelable pair of a zone name string and the Origin source, passed to JourneyTasksZoneFragment.
 */
package com.beltetia.ui.view.journey

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JourneyTasksZoneParams(
    val zone: String,
    val source: Origin
) : Parcelable
