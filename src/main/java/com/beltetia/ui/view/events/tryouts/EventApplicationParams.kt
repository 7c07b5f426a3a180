/*
 * Carries the id of the event being applied to and the origin of the request, and can be passed as
 * either Parcelable or Serializable.
 */
package com.beltetia.ui.view.events.tryouts

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventApplicationParams(
    val eventId: String,
    val source: Origin
) : Parcelable, Serializable
