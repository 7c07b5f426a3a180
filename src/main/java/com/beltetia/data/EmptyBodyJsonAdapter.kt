/*
 * Reads and writes EmptyBody as a JSON object with a single "empty" key, and passes the string
 * value to Moshi's own String adapter.
 */
package com.beltetia.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EmptyBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyBody>() {
  /**
   * selectName returns 0 for "empty" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("empty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "empty")

  override fun fromJson(reader: JsonReader): EmptyBody {
    var empty: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "empty" throws instead of falling back to the default.
        0 -> empty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("empty",
            "empty", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the "empty" key is missing, the result holds an empty string.
    return EmptyBody(empty ?: "")
  }

  override fun toJson(writer: JsonWriter, value_: EmptyBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("empty")
    stringAdapter.toJson(writer, value_.empty)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EmptyBody)"
}
