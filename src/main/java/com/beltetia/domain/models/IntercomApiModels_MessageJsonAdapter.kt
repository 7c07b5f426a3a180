/*
 * Converts Message objects to and from JSON objects with the keys "body" and "from", using Moshi's
 * String adapter for the body and the adapter Moshi supplies for the nested From object. Reading
 * requires body, while from is optional and falls back to the value the newly built Message
 * already holds.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntercomApiModels_MessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntercomApiModels.Message>() {
  /**
   * The index order matches the when branches in fromJson: 0 is body, 1 is from, and -1 means a
   * key not listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "from")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  private val fromAdapter: JsonAdapter<IntercomApiModels.Message.From> =
      moshi.adapter(IntercomApiModels.Message.From::class.java, emptySet(), "from")

  override fun toString(): String = "GeneratedJsonAdapter(IntercomApiModels.Message)"

  override fun fromJson(reader: JsonReader): IntercomApiModels.Message {
    var body: String? = null
    var from: IntercomApiModels.Message.From? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            body = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("body", "body", reader)
        }
        1 -> {
            // An explicit JSON null for from throws instead of clearing the field.
            from = fromAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IntercomApiModels.Message(
        body = body ?: throw Util.missingProperty("body", "body", reader)
    ).apply {
      // If from is absent, the constructor's value is kept; if the key repeats, the last one read
      // wins.
      this.from = from ?: this.from
    }
  }

  override fun toJson(writer: JsonWriter, value_: IntercomApiModels.Message?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("from")
    fromAdapter.toJson(writer, value_.from)
    writer.endObject()
  }
}
