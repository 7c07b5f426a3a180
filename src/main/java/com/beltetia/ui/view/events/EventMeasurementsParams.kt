/*
 * Carries the user slug, which may be null, and the origin, in a form that can be parcelled or
 * serialized.
 */
package com.beltetia.ui.view.events

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class EventMeasurementsParams(
    val userSlug: String?,
    val source: Origin,
) : Parcelable, Serializable
