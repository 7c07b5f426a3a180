/*
 * Holds an optional earliest and latest Date and a required list of ElementCard, read from
 * snake_case JSON keys and passable between Android components as a Parcelable.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.ElementCard
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
data class RemoteDayEvents(
  @Json(name = "min_date") val minDate: Date?,
  @Json(name = "max_date") val maxDate: Date?,
  @Json(name = "events") val events: List<ElementCard>
) : Parcelable
