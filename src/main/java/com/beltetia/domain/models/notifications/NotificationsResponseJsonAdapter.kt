/*
 * Converts a JSON object with keys unviewed_count, notifications and from_load_more into a
 * NotificationsResponse and back. Each key is matched by its index in options and decoded by its
 * own delegate adapter from Moshi. The constructor runs only after the object is closed. A missing
 * count or flag falls back to 0 or false.
 */
package com.beltetia.domain.models.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unviewed_count", "notifications",
      "from_load_more")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "unviewedCount")

  private val nullableListOfNotificationAdapter: JsonAdapter<List<Notification>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java),
      emptySet(), "notifications")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "fromLoadMore")

  override fun fromJson(reader: JsonReader): NotificationsResponse {
    // Missing keys keep these starting values, so {"notifications":[]} yields count 0 and flag
    // false. A repeated key keeps its last value.
    var unviewedCount: Int? = 0
    var notifications: List<Notification>? = null
    var fromLoadMore: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed there.
      when (reader.selectName(options)) {
        // An explicit JSON null throws a JsonDataException that names both the property and the
        // JSON key, rather than falling back to 0.
        0 -> unviewedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unviewedCount",
            "unviewed_count", reader)
        // The list stays null when the key is absent or its value is JSON null.
        1 -> notifications = nullableListOfNotificationAdapter.fromJson(reader)
        2 -> fromLoadMore = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fromLoadMore", "from_load_more", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationsResponse(
        unviewedCount = unviewedCount ?: 0,
        notifications = notifications ,
        fromLoadMore  = fromLoadMore ?: false
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsResponse?) {
    // Writing needs a non-null value, so callers wrap this adapter with nullSafe() for nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unviewed_count")
    intAdapter.toJson(writer, value_.unviewedCount)
    writer.name("notifications")
    nullableListOfNotificationAdapter.toJson(writer, value_.notifications)
    writer.name("from_load_more")
    booleanAdapter.toJson(writer, value_.fromLoadMore)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NotificationsResponse").append(')') }
}
