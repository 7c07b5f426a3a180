/*
 * Moshi adapter that reads and writes UserAPI.DeleteProfileBody. It maps the "reason" and "text"
 * keys to the matching nullable fields, and both fields share one String adapter.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserAPI_DeleteProfileBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserAPI.DeleteProfileBody>() {
  /**
   * selectName returns 0 for "reason", 1 for "text" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  override fun fromJson(reader: JsonReader): UserAPI.DeleteProfileBody {
    var reason: String? = null
    // Either field stays null when its key is absent; if a key repeats, the last value read wins.
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reason = nullableStringAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values, so extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserAPI.DeleteProfileBody(
        reason = reason,
        text = text
        )
  }

  override fun toJson(writer: JsonWriter, value: UserAPI.DeleteProfileBody?) {
    if (value == null) {
      // Writing a null body throws; the message points callers to nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    // Both keys are always written, with JSON null for null fields.
    nullableStringAdapter.toJson(writer, value.reason)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserAPI.DeleteProfileBody)"
}
