/*
 * Converts MatchAPI.RatingData to and from a JSON object whose only key, "current", holds a
 * Rating.RatingCurrent. The nested value is read and written by the adapter Moshi supplies for
 * that type, so its shape is set there, not here. fromJson demands that "current" be present and
 * non-null. toJson wraps the nested value in an outer object under "current".
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.activity.Rating

class MatchAPI_RatingDataJsonAdapter(moshi: Moshi) : JsonAdapter<MatchAPI.RatingData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current")

  /**
   * Obtained once at construction and reused for every read and write of the nested value.
   */
  private val ratingCurrentAdapter: JsonAdapter<Rating.RatingCurrent> =
      moshi.adapter(Rating.RatingCurrent::class.java, emptySet(), "current")

  override fun fromJson(reader: JsonReader): MatchAPI.RatingData {
    var current: Rating.RatingCurrent? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "current" throws at once, naming the property and the key.
        0 -> current = ratingCurrentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current",
            "current", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, name and value together.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "current" never appeared, the local is still null and this throws a missing-property
    // error.
    return MatchAPI.RatingData(
        current = current ?: throw Util.missingProperty("current", "current", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchAPI.RatingData?) {
    // A null RatingData is rejected, so callers must use nullSafe() to allow writing null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    ratingCurrentAdapter.toJson(writer, value_.current)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("MatchAPI.RatingData").append(')')
  }
}
