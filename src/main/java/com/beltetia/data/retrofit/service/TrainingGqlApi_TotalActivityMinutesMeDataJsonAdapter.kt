/*
 * Maps TrainingGqlApi.TotalActivityMinutesMeData to and from a JSON object that holds only
 * player_stats. That value is delegated to the TotalActivityMinutesPlayerStatsData adapter from
 * Moshi. This level sits between the me wrapper and the minutes object, so the three adapters nest
 * in that order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrainingGqlApi_TotalActivityMinutesMeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrainingGqlApi.TotalActivityMinutesMeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("player_stats")

  private val nullablePlayerStatsDataAdapter:
      JsonAdapter<TrainingGqlApi.TotalActivityMinutesPlayerStatsData?> =
      moshi.adapter(TrainingGqlApi.TotalActivityMinutesPlayerStatsData::class.java, emptySet(), "playerStats")

  override fun toString(): String = "GeneratedJsonAdapter(TrainingGqlApi.TotalActivityMinutesMeData)"

  override fun fromJson(reader: JsonReader): TrainingGqlApi.TotalActivityMinutesMeData {
    // Stays null when player_stats is absent, so a missing key yields playerStats = null rather
    // than an error.
    var result0: TrainingGqlApi.TotalActivityMinutesPlayerStatsData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result0 = nullablePlayerStatsDataAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrainingGqlApi.TotalActivityMinutesMeData(
        playerStats = result0,
    )
  }

  /**
   * A null argument is refused. The key player_stats is always written, and whether a null
   * playerStats appears as null depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TrainingGqlApi.TotalActivityMinutesMeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("player_stats")
    nullablePlayerStatsDataAdapter.toJson(writer, value_.playerStats)
    writer.endObject()
  }
}
