/*
 * Converts RankingsPostCard.Data to and from a JSON object with four keys: "title", "subtitle",
 * "entries" and "users". Every field is nullable, so a missing key or a JSON null just leaves that
 * field null and never throws. The constructor always receives all four values. The JSON key
 * "entries" maps to the _entries property.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RankingsPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RankingsPostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "entries",
      "users")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * A single list adapter serves both "entries" and "users" because they share the element type.
   * Each element is decoded by whatever adapter Moshi holds for RankingsPostCard.Entry.
   */
  private val nullableListOfEntryAdapter:
      JsonAdapter<List<RankingsPostCard.Entry>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RankingsPostCard.Entry::class.java), emptySet(), "_entries")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RankingsPostCard.Data").append(')')
    }

  override fun fromJson(reader: JsonReader): RankingsPostCard.Data {
    var title: String? = null
    var subtitle: String? = null
    var _entries: List<RankingsPostCard.Entry>? = null
    var users: List<RankingsPostCard.Entry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped. A repeated key overwrites its earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> _entries = nullableListOfEntryAdapter.fromJson(reader)
        3 -> users = nullableListOfEntryAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return RankingsPostCard.Data(
        title = title,
        subtitle = subtitle,
        _entries = _entries,
        users = users
    )
  }

  override fun toJson(writer: JsonWriter, value_: RankingsPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order they are read. Null lists are written as nulls or
    // dropped, depending on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("entries")
    nullableListOfEntryAdapter.toJson(writer, value_._entries)
    writer.name("users")
    nullableListOfEntryAdapter.toJson(writer, value_.users)
    writer.endObject()
  }
}
