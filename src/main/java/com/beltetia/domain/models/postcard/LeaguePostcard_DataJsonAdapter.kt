/*
 * Converts between a JSON object with keys title, subtitle and club_logos and LeaguePostcard.Data,
 * matching each key by its position in options and writing the fields back under the same keys.
 * title and subtitle may be absent or null, but club_logos must be present and non-null or reading
 * fails.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LeaguePostcard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LeaguePostcard.Data>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is title, 1 is subtitle and 2 is
   * club_logos.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "club_logos")

  /**
   * Shared by both title and subtitle.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "clubLogos")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LeaguePostcard.Data").append(')') }

  override fun fromJson(reader: JsonReader): LeaguePostcard.Data {
    var title: String? = null
    var subtitle: String? = null
    var clubLogos: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        // An explicit null for club_logos throws at once, naming both the Kotlin property and the
        // JSON key.
        2 -> clubLogos = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clubLogos", "club_logos", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If club_logos never appeared, clubLogos is still null here and missingProperty throws, so a
    // Data is only built with a list.
    return LeaguePostcard.Data(
        title = title,
        subtitle = subtitle,
        clubLogos = clubLogos ?: throw Util.missingProperty("clubLogos", "club_logos", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LeaguePostcard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)

    writer.name("club_logos")
    listOfStringAdapter.toJson(writer, value_.clubLogos)

    writer.endObject()
  }
}
