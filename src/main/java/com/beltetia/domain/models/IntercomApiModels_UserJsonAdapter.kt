/*
 * Maps User to and from a JSON object whose only recognized key, user_id, holds the userId string;
 * other keys are skipped, and user_id must be present and non-null.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntercomApiModels_UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntercomApiModels.User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  override fun toString(): String = "GeneratedJsonAdapter(IntercomApiModels.User)"

  override fun fromJson(reader: JsonReader): IntercomApiModels.User {
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            userId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("userId", "user_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With several user_id keys, the last one read is passed to the constructor.
    return IntercomApiModels.User(
        userId ?: throw Util.missingProperty("userId", "user_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IntercomApiModels.User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    // Writes under the same key fromJson reads, so the output reads back to an equal userId.
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
