/*
 * Reads and writes the Detailable object with its two optional string keys, which share one String
 * adapter. Unknown keys are skipped and missing ones stay null. Output always names both keys, id
 * first and then training_type.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SportActivityAnnotation_DetailableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SportActivityAnnotation.Detailable>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "training_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(SportActivityAnnotation.Detailable)"

  override fun fromJson(reader: JsonReader): SportActivityAnnotation.Detailable {
    var id: String? = null
    var trainingType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 and 1 follow the order in options. -1 covers any other key, whose name and value
      // must both be consumed to keep the reader aligned.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> trainingType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No defaults exist here, so the primary constructor always builds the result.
    return SportActivityAnnotation.Detailable(
        id = id,
        trainingType = trainingType
        )
  }

  override fun toJson(writer: JsonWriter, value_: SportActivityAnnotation.Detailable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("training_type")
    nullableStringAdapter.toJson(writer, value_.trainingType)
    writer.endObject()
  }
}
