/*
 * Converts CountryState to and from a JSON object with the keys id, name and available. fromJson
 * reads the keys in any order into nullable locals, skips unknown keys, and builds the object only
 * after the closing brace. A key with a null value and a missing key both raise errors, but
 * different ones. toJson writes the three keys in a fixed order.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryStateJsonAdapter(moshi: Moshi): JsonAdapter<CountryState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "available")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "available")

  override fun fromJson(reader: JsonReader): CountryState {
    // All locals start null, so after the loop null can only mean the key never appeared.
    var local_id: Int? = null
    var local_name: String? = null
    var local_available: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips both the unknown name and its whole value, including any nested object or array,
          // so the reader stays aligned on the next key.
          reader.skipValue()
        }
        0 -> {
          local_id = intAdapter.fromJson(reader)
          // Throws as soon as id holds a JSON null, before any later keys are read.
          if (local_id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }

        }
        1 -> {
          local_name = stringAdapter.fromJson(reader)
          if (local_name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }

        }
        2 -> {
          // Unlike Country's active, available is a primitive Boolean, so a JSON null throws here
          // instead of being kept.
          local_available = booleanAdapter.fromJson(reader)
          if (local_available == null) {
            throw Util.unexpectedNull("available", "available", reader)
          }

        }
      }
    }
    reader.endObject()

    // Reaching here with a null local means the key was absent; for example, an object with only
    // id and name fails on available.
    return CountryState(
        id = local_id ?: throw Util.missingProperty("id", "id", reader),
        name = local_name ?: throw Util.missingProperty("name", "name", reader),
        available = local_available ?: throw Util.missingProperty("available", "available",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountryState?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("available")
    booleanAdapter.toJson(writer, value_.available)

    writer.endObject()
  }

  /**
   * The capacity of 44 is only a starting size for the builder.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CountryState").append(')') }
}
