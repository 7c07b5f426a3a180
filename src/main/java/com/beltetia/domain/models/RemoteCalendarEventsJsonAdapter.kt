/*
 * Converts between a JSON object with "date" and "events" keys and RemoteCalendarEvents, using a
 * Date adapter and a List<CalendarEvent> adapter fetched once from the supplied Moshi. fromJson
 * accepts the keys in any order and keeps each value in a local. It builds the model only after
 * the object closes, so both keys must be present and non-null. toJson writes the two keys in a
 * fixed order.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class RemoteCalendarEventsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteCalendarEvents>() {
  /**
   * The position in this table sets the branch index: "date" is 0, "events" is 1, and any other
   * name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "events")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      emptySet(), "date")

  private val listOfCalendarEventAdapter: JsonAdapter<List<RemoteCalendarEvents.CalendarEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RemoteCalendarEvents.CalendarEvent::class.java), emptySet(), "events")

  override fun fromJson(reader: JsonReader): RemoteCalendarEvents {
    var date: Date? = null
    var events: List<RemoteCalendarEvents.CalendarEvent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here at once, and a repeated key overwrites the earlier value.
          date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        }
        1 -> {
          events = listOfCalendarEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is still pending after selectName, so it is skipped before its
          // value, which may be a whole nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"date": ...} with no "events" gets through the loop and then fails here.
    return RemoteCalendarEvents(
      date = date ?: throw Util.missingProperty("date", "date", reader),
      events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  /**
   * A null model is rejected, and a caller that must write JSON null has to wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RemoteCalendarEvents?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("events")
    listOfCalendarEventAdapter.toJson(writer, value_.events)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemoteCalendarEvents)"
}
