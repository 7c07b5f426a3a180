/*
 * Holds optional radar chart values and a nullable precision that defaults to 0, with a generated
 * Moshi adapter and support for Parcelable and Serializable.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class EvaluationRadarChart(
  @Json(name = "values")
  val values: EvaluationRadarChartValues? = null,
  @Json(name = "precision")
  val precision: Int? = 0
) : Serializable, Parcelable
