/*
 * Converts TrainingGqlApi.TotalActivityMinutesPlayerStatsData to and from
 * {"total_activity_minutes": n}, the innermost level under me and player_stats. The count is read
 * and written through Moshi's nullable Int adapter.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrainingGqlApi_TotalActivityMinutesPlayerStatsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrainingGqlApi.TotalActivityMinutesPlayerStatsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_activity_minutes")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "totalActivityMinutes")

  override fun toString(): String = "GeneratedJsonAdapter(TrainingGqlApi.TotalActivityMinutesPlayerStatsData)"

  override fun fromJson(reader: JsonReader): TrainingGqlApi.TotalActivityMinutesPlayerStatsData {
    var result0: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"total_activity_minutes": 42, "extra": 1}, index 0 stores 42 and the unmatched
      // "extra" gives -1 and is skipped, so the result holds 42. Without the key, the result holds
      // null.
      when (reader.selectName(options)) {
        0 -> result0 = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrainingGqlApi.TotalActivityMinutesPlayerStatsData(
        totalActivityMinutes = result0,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrainingGqlApi.TotalActivityMinutesPlayerStatsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_activity_minutes")
    nullableIntAdapter.toJson(writer, value_.totalActivityMinutes)
    writer.endObject()
  }
}
