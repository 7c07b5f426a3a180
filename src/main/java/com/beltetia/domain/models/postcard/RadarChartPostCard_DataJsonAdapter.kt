/*
 * Converts RadarChartPostCard.Data to and from a JSON object with keys labels, data_point,
 * top_in_league and user_data. Only labels is required. The score float and the two ChartValues
 * objects may be null or absent. The two chart-value keys share one delegate adapter, and the
 * labels key uses the adapter resolved for RadarChartPostCard.Labels.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters

class RadarChartPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RadarChartPostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("labels",
      "data_point",
      "top_in_league",
      "user_data")

  private val labelsAdapter: JsonAdapter<RadarChartPostCard.Labels> =
      MoshiAdapters.adapter(moshi, RadarChartPostCard.Labels::class.java, "labels", "adapter(...)")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      MoshiAdapters.adapter(moshi, Float::class.javaObjectType, "dataPoint", "adapter(...)")

  private val nullableChartValuesAdapter: JsonAdapter<RadarChartPostCard.ChartValues?> =
      MoshiAdapters.adapter(moshi, RadarChartPostCard.ChartValues::class.java, "topInLeagueData",
          "adapter(...)")

  override fun toString(): String = "GeneratedJsonAdapter(RadarChartPostCard.Data)"

  /**
   * All four values are passed straight to the constructor, so for the optional fields a missing
   * key and an explicit null both end up as null.
   */
  override fun fromJson(reader: JsonReader): RadarChartPostCard.Data {
    var labels: RadarChartPostCard.Labels? = null
    var dataPoint: Float? = null
    var topInLeagueData: RadarChartPostCard.ChartValues? = null
    var userData: RadarChartPostCard.ChartValues? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for labels throws at once; a missing labels key throws only after the
        // whole object has been read.
        0 -> labels = labelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labels",
            "labels", reader)
        1 -> dataPoint = nullableFloatAdapter.fromJson(reader)
        // top_in_league and user_data go through the same ChartValues adapter, so both follow the
        // same parsing rules.
        2 -> topInLeagueData = nullableChartValuesAdapter.fromJson(reader)
        3 -> userData = nullableChartValuesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor receives all four values, so no property defaults are involved here, unlike
    // the card adapter's post-construction assignments.
    return RadarChartPostCard.Data(
        labels = labels ?: throw Util.missingProperty("labels", "labels", reader),
        dataPoint = dataPoint,
        topInLeagueData = topInLeagueData,
        userData = userData
    )
  }

  /**
   * Every key is written on each call, including null optional values; whether those nulls reach
   * the output depends on the writer.
   */
  override fun toJson(writer: JsonWriter, value_: RadarChartPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("labels")
    labelsAdapter.toJson(writer, value_.labels)
    writer.name("data_point")
    nullableFloatAdapter.toJson(writer, value_.dataPoint)
    writer.name("top_in_league")
    nullableChartValuesAdapter.toJson(writer, value_.topInLeagueData)
    writer.name("user_data")
    nullableChartValuesAdapter.toJson(writer, value_.userData)
    writer.endObject()
  }
}
