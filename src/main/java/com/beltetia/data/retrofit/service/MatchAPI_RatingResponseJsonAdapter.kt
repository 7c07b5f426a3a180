/*
 * Converts between JSON and MatchAPI.RatingResponse through Moshi, treating the single "rating"
 * key as required. fromJson scans the object, hands the value to a delegate adapter for
 * MatchAPI.RatingData, and throws if that value is null or the key never appears; toJson writes
 * the same one-key object back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchAPI_RatingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MatchAPI.RatingResponse>() {
  /**
   * selectName returns index 0 only when the name matches "rating"; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating")

  private val ratingDataAdapter: JsonAdapter<MatchAPI.RatingData> = moshi.adapter(MatchAPI.RatingData::class.java, setOf(), "rating")

  override fun fromJson(reader: JsonReader): MatchAPI.RatingResponse {
    var rating: MatchAPI.RatingData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          rating = this.ratingDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("rating", "rating", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves rating null, so construction fails with missingProperty rather than
    // yielding an empty response.
    return MatchAPI.RatingResponse(rating = rating ?: throw Util.missingProperty("rating", "rating", reader))
  }

  override fun toJson(writer: JsonWriter, value_: MatchAPI.RatingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    this.ratingDataAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(")
      append("MatchAPI.RatingResponse")
      append(')')
    }
}
