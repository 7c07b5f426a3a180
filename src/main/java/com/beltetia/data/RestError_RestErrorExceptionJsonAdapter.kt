/*
 * Reads and writes RestError.RestErrorException as a JSON object with a single message key, using
 * a nullable string adapter from the given Moshi instance.
 */
package com.beltetia.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RestError_RestErrorExceptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestError.RestErrorException>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  override fun toString(): String = "GeneratedJsonAdapter(RestError.RestErrorException)"

  override fun fromJson(reader: JsonReader): RestError.RestErrorException {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 (message) is known and any other key is skipped, so {"message":"x","extra":1}
      // yields message "x" and {} yields null.
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestError.RestErrorException(
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestError.RestErrorException?) {
    // Writing a null value throws rather than emitting JSON null, while a null message inside a
    // value is passed on to the string adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
