/*
 * Reads and writes HeadToHeadPostCard.Stat as JSON. Only name is required; the two counts and
 * winner may be absent or null. The counts are held as strings, under the wire names
 * user_team_count and opponent_team_count. winner is delegated to whatever adapter Moshi supplies
 * for Winner. As in the other adapters, fromJson collects fields in any order and checks the
 * required one after endObject.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.postcard.HeadToHeadPostCard.Stat
import com.beltetia.domain.models.postcard.HeadToHeadPostCard.Stat.Winner

class HeadToHeadPostCard_StatJsonAdapter(moshi: Moshi) : JsonAdapter<Stat>() {
  /**
   * Indices 0 to 3 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "user_team_count",
      "opponent_team_count", "winner")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The homeCount and awayCount fields share this one nullable string adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "homeCount")

  private val nullableWinnerAdapter: JsonAdapter<Winner?> = moshi.adapter(Winner::class.java,
      emptySet(), "winner")

  override fun toString(): String = "GeneratedJsonAdapter(HeadToHeadPostCard.Stat)"

  override fun fromJson(reader: JsonReader): Stat {
    var name: String? = null
    var homeCount: String? = null
    var awayCount: String? = null
    var winner: Winner? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Moshi's string adapter reads with nextString, which also accepts a JSON number, so a
        // count of 3 arrives as "3".
        1 -> homeCount = nullableStringAdapter.fromJson(reader)
        2 -> awayCount = nullableStringAdapter.fromJson(reader)
        // A missing or null winner stays null, and Stat is still built.
        3 -> winner = nullableWinnerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only name can make this throw. {"name":"Goals"} alone yields a Stat whose counts and winner
    // are all null.
    return Stat(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        homeCount = homeCount,
        awayCount = awayCount,
        winner = winner
    )
  }

  override fun toJson(writer: JsonWriter, value: Stat?) {
    // A null Stat throws; nullSafe() is needed to write a null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("user_team_count")
    nullableStringAdapter.toJson(writer, value.homeCount)
    writer.name("opponent_team_count")
    nullableStringAdapter.toJson(writer, value.awayCount)
    writer.name("winner")
    nullableWinnerAdapter.toJson(writer, value.winner)
    writer.endObject()
  }
}
