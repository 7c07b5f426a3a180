/*
 * Carries a partner channel slug, event id and origin between Android components as a Parcelable.
 */
package com.beltetia.ui.view.events

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventDetailsParams(val partnerChannelSlug: String, val eventId: String, val source: Origin): Parcelable
