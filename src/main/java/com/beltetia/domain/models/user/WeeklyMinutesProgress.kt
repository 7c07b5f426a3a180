/*
 * Summarises minutes over a window of weeks, with an average, the current week's total, a signed
 * difference field and the per-week entries, and can be read from JSON and passed in a Parcel.
 */
package com.beltetia.domain.models.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class WeeklyMinutesProgress(
    @Json(name = "window_weeks") val windowWeeks: Int,
    @Json(name = "week_start_day") val weekStartDay: String,
    @Json(name = "average_minutes") val averageMinutes: Int,
    @Json(name = "current_week_minutes") val currentWeekMinutes: Int,
    @Json(name = "current_week_diff_from_average") val currentWeekDiffFromAverage: Int,
    @Json(name = "weeks") val weeks: List<WeekMinutesEntry>,
) : Parcelable
