/*
 * Holds one week's total minutes, keyed by its week start string and flagged when it is the
 * current week, and can be read from JSON and passed in a Parcel.
 */
package com.beltetia.domain.models.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class WeekMinutesEntry(
    @Json(name = "week_start") val weekStart: String,
    @Json(name = "total_minutes") val totalMinutes: Int,
    @Json(name = "is_current_week") val isCurrentWeek: Boolean,
) : Parcelable
