/*
 * Converts TeamsListPostCard.Data to and from a JSON object with the keys title_text and teams.
 * title_text is optional and may be null. teams is required: an explicit null throws
 * unexpectedNull while reading, and a missing key throws missingProperty once the object ends.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TeamsListPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamsListPostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title_text", "teams")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "titleText")

  /**
   * The element type Entry is resolved through Moshi, so each list item is read and written by
   * whatever adapter Moshi supplies for Entry.
   */
  private val listOfEntryAdapter: JsonAdapter<List<TeamsListPostCard.Entry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TeamsListPostCard.Entry::class.java), emptySet(), "teams")

  override fun fromJson(reader: JsonReader): TeamsListPostCard.Data {
    var titleText: String? = null
    var teams: List<TeamsListPostCard.Entry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> titleText = nullableStringAdapter.fromJson(reader)
        1 -> teams = listOfEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teams",
            "teams", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // teams is still null here only when the key never appeared, because an explicit null already
    // threw.
    return TeamsListPostCard.Data(
        titleText = titleText,
        teams = teams ?: throw Util.missingProperty("teams", "teams", reader)
    )
  }

  /**
   * Writes both keys in the same order as options; a null Data throws, as in the other adapters.
   */
  override fun toJson(writer: JsonWriter, value_: TeamsListPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("teams")
    listOfEntryAdapter.toJson(writer, value_.teams)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TeamsListPostCard.Data").append(')') }
}
