/*
 * Pairs a date with its calendar events, each a type string plus a pending-actions flag, decoded
 * by Moshi-generated adapters and passable as Android Parcelables.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class RemoteCalendarEvents(
  @Json(name = "date") val date: Date,
  @Json(name = "events") val events: List<CalendarEvent>
) : Parcelable {

  @JsonClass(generateAdapter = true)
  @Parcelize
  data class CalendarEvent(
    @Json(name = "type") val type: String,
    @Json(name = "actions_pending") val actionsPending: Boolean
  ) : Parcelable {

    /**
     * These are the type values that the code names.
     */
    companion object {
      const val CALENDAR_EVENT_TRAINING = "training"
      const val CALENDAR_EVENT_MATCH = "match"
    }
  }
}
