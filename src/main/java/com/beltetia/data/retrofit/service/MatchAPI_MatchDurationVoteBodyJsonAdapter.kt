/*
 * Converts MatchAPI.MatchDurationVoteBody to and from a single-key JSON object holding an integer
 * "duration". fromJson requires the key and rejects a JSON null. toJson writes the key from the
 * body's value.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchAPI_MatchDurationVoteBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchAPI.MatchDurationVoteBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("duration")

  /**
   * The Int adapter returns a boxed Int? here, which is why fromJson checks its result for null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

  override fun fromJson(reader: JsonReader): MatchAPI.MatchDurationVoteBody {
    // The value stays null until the key is seen. This is how the check below tells an absent key
    // from a present one.
    var duration: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"duration": 90} yields duration 90, while {"duration": null} throws here.
        0 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so a body with extra fields still parses.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "duration", such as {}, reaches this point with a null local and throws a
    // missing-property error.
    return MatchAPI.MatchDurationVoteBody(
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchAPI.MatchDurationVoteBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("MatchAPI.MatchDurationVoteBody").append(')')
  }
}
