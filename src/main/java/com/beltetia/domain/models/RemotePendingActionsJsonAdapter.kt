/*
 * Converts between a JSON object whose only known key is an integer "count" and
 * RemotePendingActions, using an Int adapter fetched from the supplied Moshi. Reading skips
 * unknown keys and requires "count" to be present and non-null. Writing emits only that key.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemotePendingActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemotePendingActions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "count")

  override fun fromJson(reader: JsonReader): RemotePendingActions {
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here, and a repeated key keeps the last value, so
          // {"count":1,"count":3} yields 3.
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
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
    // Both {} and an object holding only other keys fail here once the object is closed.
    return RemotePendingActions(
      count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  /**
   * Null is rejected, so wrap with nullSafe() where JSON null should be written.
   */
  override fun toJson(writer: JsonWriter, value_: RemotePendingActions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemotePendingActions)"
}
