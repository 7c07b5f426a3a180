/*
 * Converts between a JSON object with "type" and "actions_pending" keys and a CalendarEvent
 * holding a String and a Boolean. Reading matches names against an options table, skips unknown
 * names with their values, and fails on a null or missing value for either key. Writing always
 * emits both keys, taking "actions_pending" from the actionsPending property.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteCalendarEvents_CalendarEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteCalendarEvents.CalendarEvent>() {
  /**
   * Index 1, "actions_pending", feeds the camelCase actionsPending property, so the errors below
   * cite both spellings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "actions_pending")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "actionsPending")

  override fun fromJson(reader: JsonReader): RemoteCalendarEvents.CalendarEvent {
    var type: String? = null
    var actionsPending: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          // For example, {"type":"x","actions_pending":null} throws here, before the
          // missing-property check is reached.
          actionsPending = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionsPending", "actions_pending", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is skipped first because selectName does not consume an unmatched one.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after endObject, so an object lacking either key fails here.
    return RemoteCalendarEvents.CalendarEvent(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      actionsPending = actionsPending ?: throw Util.missingProperty("actionsPending", "actions_pending", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteCalendarEvents.CalendarEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("actions_pending")
    booleanAdapter.toJson(writer, value_.actionsPending)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemoteCalendarEvents.CalendarEvent)"
}
