/*
 * Reads and writes RestError as JSON, matching six keys and handing each value to an adapter
 * obtained from the given Moshi instance. fromJson collects values into locals, skips unknown
 * keys, then builds the object. toJson always writes all six keys in one fixed order.
 */
package com.beltetia.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestError>() {
  /**
   * The position of each key here is the index that fromJson switches on, so reordering this list
   * changes which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "error",
      "error_description", "localized_error", "exception", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "error")

  private val nullableRestErrorExceptionAdapter:
      JsonAdapter<RestError.RestErrorException?> =
      moshi.adapter<RestError.RestErrorException?>(RestError.RestErrorException::class.java,
      emptySet(), "exception")

  override fun toString(): String = "GeneratedJsonAdapter(RestError)"

  override fun fromJson(reader: JsonReader): RestError {
    // Nullable so that an absent code can fall back to -1 below, while a code that is present but
    // JSON null throws instead.
    var status: Int? = null
    var error: String? = null
    var errorDescription: String? = null
    var displayMessage: String? = null
    var exception: RestError.RestErrorException? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "code", reader)
        1 -> error = nullableStringAdapter.fromJson(reader)
        2 -> errorDescription = nullableStringAdapter.fromJson(reader)
        3 -> displayMessage = nullableStringAdapter.fromJson(reader)
        4 -> exception = nullableRestErrorExceptionAdapter.fromJson(reader)
        5 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, so {"code":5,"code":7} yields status 7, and {} yields
    // status -1 with every other field null.
    return RestError(
        status = status ?: -1,
        error = error,
        errorDescription = errorDescription,
        displayMessage = displayMessage,
        exception = exception,
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are passed to their adapters unchanged, so whether they come out as JSON null or
    // are dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.status)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("error_description")
    nullableStringAdapter.toJson(writer, value_.errorDescription)
    writer.name("localized_error")
    nullableStringAdapter.toJson(writer, value_.displayMessage)
    writer.name("exception")
    nullableRestErrorExceptionAdapter.toJson(writer, value_.exception)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
