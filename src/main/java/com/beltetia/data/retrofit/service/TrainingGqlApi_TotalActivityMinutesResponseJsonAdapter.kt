/*
 * Handles the outer TrainingGqlApi.TotalActivityMinutesResponse object, whose only recognised key
 * is me. The me value is passed to the TotalActivityMinutesMeData adapter, which in turn reaches
 * player_stats and total_activity_minutes. One call here therefore reads the whole nested total.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrainingGqlApi_TotalActivityMinutesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrainingGqlApi.TotalActivityMinutesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("me")

  private val nullableTotalActivityMinutesMeDataAdapter:
      JsonAdapter<TrainingGqlApi.TotalActivityMinutesMeData?> =
      moshi.adapter(TrainingGqlApi.TotalActivityMinutesMeData::class.java, emptySet(), "me")

  override fun toString(): String = "GeneratedJsonAdapter(TrainingGqlApi.TotalActivityMinutesResponse)"

  override fun fromJson(reader: JsonReader): TrainingGqlApi.TotalActivityMinutesResponse {
    var result0: TrainingGqlApi.TotalActivityMinutesMeData? = null
    reader.beginObject()
    // The loop must consume every entry before endObject is called. Unknown keys are skipped
    // whole, and an absent me leaves the response's me null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result0 = nullableTotalActivityMinutesMeDataAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrainingGqlApi.TotalActivityMinutesResponse(
        me = result0,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrainingGqlApi.TotalActivityMinutesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("me")
    nullableTotalActivityMinutesMeDataAdapter.toJson(writer, value_.me)
    writer.endObject()
  }
}
