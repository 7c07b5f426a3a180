/*
 * Reads and writes RecommendedTrialsPostCard.Data as a JSON object with title and number_of_trials
 * keys, each through a nullable adapter from Moshi, so missing or null values simply produce null
 * fields.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Serializer for [RecommendedTrialsPostCard.Data].
 */
internal class RecommendedTrialsPostCard_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendedTrialsPostCard.Data>() {
  /**
   * Index 0 is title and 1 is number_of_trials, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "number_of_trials")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numberOfTrials")

  override fun fromJson(reader: JsonReader): RecommendedTrialsPostCard.Data {
    var title: String? = null
    var numberOfTrials: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that appears twice keeps the last value read.
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> numberOfTrials = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither constructor parameter has a default, so the locals' null starting values stand in
    // for any absent key.
    return RecommendedTrialsPostCard.Data(
        title = title,
        numberOfTrials = numberOfTrials
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommendedTrialsPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, even when the fields are null.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("number_of_trials")
    nullableIntAdapter.toJson(writer, value_.numberOfTrials)
    writer.endObject()
  }

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("RecommendedTrialsPostCard.Data").append(')')
    }
}
