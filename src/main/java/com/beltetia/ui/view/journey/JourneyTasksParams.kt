/*
 * Wraps a single Origin source in a Parcelable data class.
 */
package com.beltetia.ui.view.journey

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JourneyTasksParams(
    val source: Origin
) : Parcelable
