/*
 * Converts ContactData to and from a JSON object with Moshi. fromJson reads each key once, keeps
 * each field in a nullable local, and builds ContactData only after endObject, so key order
 * doesn't matter. toJson writes the three keys in a fixed order through the shared String and
 * Boolean adapters.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactData>() {
  /**
   * The order here must match the when branches in fromJson: 0 is name, 1 is number and 2 is
   * has_photo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "number", "has_photo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "hasPhoto")

  override fun fromJson(reader: JsonReader): ContactData {
    var name: String? = null
    var number: String? = null
    var hasPhoto: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null field throws at once and names both the property and the JSON
        // key. A repeated key overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        2 -> hasPhoto = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPhoto",
            "has_photo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared leaves its local null. That throws a missing-property error
    // instead of building a partial object.
    return ContactData(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        hasPhoto = hasPhoto ?: throw Util.missingProperty("hasPhoto", "has_photo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("has_photo")
    booleanAdapter.toJson(writer, value_.hasPhoto)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ContactData").append(')')
  }
}
