/*
 * Converts the element's Data to and from JSON. The chart key feeds the constructor, while
 * element_action, detail_action and impression_tracking are assigned to the object after it is
 * built. fromJson accepts keys in any order and records with flags which of those three appeared.
 * It then assigns only the flagged ones, so absent keys keep whatever Data or its ElementData base
 * already holds. toJson writes all four keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements.coach

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.coach.TeamPerformanceHistoryChartElement.Chart
import com.beltetia.domain.models.card.elements.coach.TeamPerformanceHistoryChartElement.Data

class TeamPerformanceHistoryChartElement_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<Data>() {
  /**
   * Positions match the when cases: 0 is chart, 1 element_action, 2 detail_action and 3
   * impression_tracking.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chart", "element_action",
      "detail_action", "impression_tracking")

  private val nullableChartAdapter: JsonAdapter<Chart?> = moshi.adapter(Chart::class.java,
      emptySet(), "chart")

  /**
   * Shared by element_action and detail_action, since both hold an Action.
   */
  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  override fun toString(): String = "GeneratedJsonAdapter(TeamPerformanceHistoryChartElement.Data)"

  override fun fromJson(reader: JsonReader): Data {
    reader.beginObject()
    var chart: Chart? = null
    var elementAction: Action? = null
    // These flags tell an explicit null from a missing key: {"element_action": null} sets the flag
    // and later assigns null, while leaving the key out leaves the property untouched.
    var elementAction_isSet = false
    var detailAction: Action? = null
    var detailAction_isSet = false
    var impressionTracking: ImpressionTracking? = null
    var impression_tracking_isSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chart = nullableChartAdapter.fromJson(reader)
        1 -> {
          elementAction = nullableActionAdapter.fromJson(reader)
          elementAction_isSet = true
        }
        2 -> {
          detailAction = nullableActionAdapter.fromJson(reader)
          detailAction_isSet = true
        }
        3 -> {
          impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impression_tracking_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only chart is a constructor parameter; the other three are set on the built object below, so
    // they must be mutable properties.
    val result = Data(
        chart = chart
    )
    if (elementAction_isSet) {
      result.element_action = elementAction
    }
    if (detailAction_isSet) {
      result.detail_action = detailAction
    }
    if (impression_tracking_isSet) {
      result.impression_tracking = impressionTracking
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chart")
    nullableChartAdapter.toJson(writer, value.chart)
    writer.name("element_action")
    // Both action keys go through the same Action adapter, so they share one JSON shape.
    nullableActionAdapter.toJson(writer, value.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value.impression_tracking)
    writer.endObject()
  }
}
