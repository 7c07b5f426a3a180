/*
 * Reads and writes TrainingGqlApi.SportActivityResponse as a JSON object with one key,
 * sport_activity. That key's value is handed to the nested SportActivityData adapter taken from
 * the Moshi instance. fromJson collects the value while walking the object and then builds the
 * response, and toJson writes the same key back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrainingGqlApi_SportActivityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrainingGqlApi.SportActivityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sport_activity")

  private val nullableSportActivityDataAdapter:
      JsonAdapter<TrainingGqlApi.SportActivityData?> =
      moshi.adapter(TrainingGqlApi.SportActivityData::class.java, emptySet(), "sportActivity")

  override fun toString(): String = "GeneratedJsonAdapter(TrainingGqlApi.SportActivityResponse)"

  override fun fromJson(reader: JsonReader): TrainingGqlApi.SportActivityResponse {
    var result0: TrainingGqlApi.SportActivityData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for sport_activity and -1 for any other key. An unknown key is skipped
      // as a name and value together, so the loop stays aligned with the object. A repeated
      // sport_activity key overwrites result0, so the last one wins.
      when (reader.selectName(options)) {
        0 -> result0 = nullableSportActivityDataAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrainingGqlApi.SportActivityResponse(
        sportActivity = result0,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrainingGqlApi.SportActivityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sport_activity")
    nullableSportActivityDataAdapter.toJson(writer, value_.sportActivity)
    writer.endObject()
  }
}
