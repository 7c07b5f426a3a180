/*
 * Reads and writes HeadToHeadPostCard.Team as JSON, mapping display_name to displayName and
 * club_logo_url to clubLogoUrl. The display name is required and the logo URL is optional.
 * fromJson skips unknown keys and only checks for a missing name after endObject.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.postcard.HeadToHeadPostCard.Team

class HeadToHeadPostCard_TeamJsonAdapter(moshi: Moshi) : JsonAdapter<Team>() {
  /**
   * Index 0 is display_name and index 1 is club_logo_url, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "club_logo_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clubLogoUrl")

  override fun toString(): String = "GeneratedJsonAdapter(HeadToHeadPostCard.Team)"

  override fun fromJson(reader: JsonReader): Team {
    var displayName: String? = null
    var clubLogoUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null name fails immediately with unexpectedNull, while an absent name fails
        // at construction.
        0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)
        1 -> clubLogoUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"club_logo_url":"x"} throws missingProperty for displayName/display_name.
    return Team(
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        clubLogoUrl = clubLogoUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: Team?) {
    // Writing a null Team throws unless the adapter is wrapped in nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("club_logo_url")
    nullableStringAdapter.toJson(writer, value.clubLogoUrl)
    writer.endObject()
  }
}
