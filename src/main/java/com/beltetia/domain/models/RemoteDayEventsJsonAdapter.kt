/*
 * Converts between a JSON object with optional "min_date" and "max_date" keys plus a required
 * "events" list and RemoteDayEvents. One nullable Date adapter serves both date keys, so an absent
 * or null date leaves that property null. "events" must be present and non-null. Unknown keys are
 * skipped, and toJson writes all three names in table order.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import java.util.Date

class RemoteDayEventsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteDayEvents>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min_date", "max_date",
      "events")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "minDate")

  private val listOfElementCardAdapter: JsonAdapter<List<ElementCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ElementCard::class.java),
      emptySet(), "events")

  override fun fromJson(reader: JsonReader): RemoteDayEvents {
    var minDate: Date? = null
    var maxDate: Date? = null
    var events: List<ElementCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check, so whatever the Date adapter returns, null included, is
          // stored.
          minDate = nullableDateAdapter.fromJson(reader)
        }
        1 -> {
          maxDate = nullableDateAdapter.fromJson(reader)
        }
        2 -> {
          // Unlike the dates, a JSON null list throws at once.
          events = listOfElementCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"events":[]} yields null minDate and maxDate with an empty list, while {}
    // throws for the missing events.
    return RemoteDayEvents(
      minDate = minDate,
      maxDate = maxDate,
      events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteDayEvents?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min_date")
    // The "min_date" name is written even when the value is null, and both dates go through the
    // same adapter.
    nullableDateAdapter.toJson(writer, value_.minDate)
    writer.name("max_date")
    nullableDateAdapter.toJson(writer, value_.maxDate)
    writer.name("events")
    listOfElementCardAdapter.toJson(writer, value_.events)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemoteDayEvents)"
}
