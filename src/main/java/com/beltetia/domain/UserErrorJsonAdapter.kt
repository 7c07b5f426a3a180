/*
 * Reads and writes UserError as a JSON object with three required string fields, all through one
 * shared String adapter. fromJson gathers each known name into a nullable local and skips unknown
 * names. It builds the object only after the closing brace, so a missing field is caught at that
 * point. toJson writes all three fields in a fixed order.
 */
package com.beltetia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserErrorJsonAdapter(moshi: Moshi) : JsonAdapter<UserError>() {
  /**
   * The index order here matches the selectName cases below: 0 description, 1 error_type, 2
   * localized_description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "error_type",
      "localized_description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun toString(): String = "GeneratedJsonAdapter(UserError)"

  override fun fromJson(reader: JsonReader): UserError {
    var description: String? = null
    var errorType: String? = null
    var localizedDescription: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once; a repeated name overwrites the earlier value.
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        1 -> errorType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorType",
            "error_type", reader)
        2 -> localizedDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("localizedDescription", "localized_description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object throws a missing-property error here, e.g.
    // {"description":"x"} fails on error_type.
    return UserError(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        errorType = errorType ?: throw Util.missingProperty("errorType", "error_type", reader),
        localizedDescription = localizedDescription ?: throw Util.missingProperty(
            "localizedDescription", "localized_description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserError?) {
    // Null values are rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("error_type")
    stringAdapter.toJson(writer, value_.errorType)
    writer.name("localized_description")
    stringAdapter.toJson(writer, value_.localizedDescription)
    writer.endObject()
  }
}
