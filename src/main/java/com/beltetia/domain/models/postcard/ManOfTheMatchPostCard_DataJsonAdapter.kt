/*
 * Converts between a JSON object with keys title, subtitle, voting_text and deadline and
 * ManOfTheMatchPostCard.Data. Every field is optional and nullable, so an absent key and an
 * explicit null both leave null, and no input key is required.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class ManOfTheMatchPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManOfTheMatchPostCard.Data>() {
  /**
   * selectName returns the position in this list: 0 title, 1 subtitle, 2 voting_text, 3 deadline,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "voting_text", "deadline")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * The deadline format is set by the Date adapter registered on the Moshi instance, not here.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "deadline")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ManOfTheMatchPostCard.Data").append(')') }

  override fun fromJson(reader: JsonReader): ManOfTheMatchPostCard.Data {
    var title: String? = null
    var subtitle: String? = null
    var votingText: String? = null
    var deadline: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> votingText = nullableStringAdapter.fromJson(reader)
        3 -> deadline = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys overwrite earlier values, so the last occurrence of each key wins.
    return ManOfTheMatchPostCard.Data(
        title = title,
        subtitle = subtitle,
        votingText = votingText,
        deadline = deadline
    )
  }

  override fun toJson(writer: JsonWriter, value_: ManOfTheMatchPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in a fixed order, including those with null values, which the writer may
    // drop depending on serializeNulls.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)

    writer.name("voting_text")
    nullableStringAdapter.toJson(writer, value_.votingText)

    writer.name("deadline")
    nullableDateAdapter.toJson(writer, value_.deadline)

    writer.endObject()
  }
}
