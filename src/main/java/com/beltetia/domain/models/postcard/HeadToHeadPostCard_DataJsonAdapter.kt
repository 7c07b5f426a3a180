/*
 * Reads and writes HeadToHeadPostCard.Data as JSON with Moshi, mapping the wire names user_team
 * and opponent_team to homeTeam and awayTeam. fromJson accepts keys in any order and keeps them in
 * local nullable variables. It builds Data only after endObject, so a missing required field fails
 * there. The Stat and Team adapters come from the Moshi instance, and toJson writes all five keys
 * in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.postcard.HeadToHeadPostCard.Data
import com.beltetia.domain.models.postcard.HeadToHeadPostCard.Stat
import com.beltetia.domain.models.postcard.HeadToHeadPostCard.Team

class HeadToHeadPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * The positions 0 to 4 in this list are the indices that selectName returns, so reordering these
   * strings means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "subtitle", "stats", "user_team", "opponent_team")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val listOfStatAdapter: JsonAdapter<List<Stat>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Stat::class.java), emptySet(), "stats")

  /**
   * A single Team adapter serves both user_team and opponent_team. The "homeTeam" argument only
   * labels the property in Moshi's lookup errors.
   */
  private val teamAdapter: JsonAdapter<Team> = moshi.adapter(Team::class.java, emptySet(),
      "homeTeam")

  override fun toString(): String = "GeneratedJsonAdapter(HeadToHeadPostCard.Data)"

  override fun fromJson(reader: JsonReader): Data {
    var title: String? = null
    var subtitle: String? = null
    var stats: List<Stat>? = null
    var homeTeam: Team? = null
    var awayTeam: Team? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any name not in options. A repeated key simply overwrites the
      // earlier value, so the last one wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for title fails here with unexpectedNull. An absent title fails
        // later, in the missingProperty check.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Subtitle is optional, so an absent key and an explicit null both leave it null.
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> stats = listOfStatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats",
            "stats", reader)
        3 -> homeTeam = teamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeTeam",
            "user_team", reader)
        4 -> awayTeam = teamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awayTeam",
            "opponent_team", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, nested objects included, so the next
          // hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order. For example, {"title":"A","stats":[],"user_team":{...}}
    // gets through title and stats and then throws missingProperty for awayTeam/opponent_team.
    return Data(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        stats = stats ?: throw Util.missingProperty("stats", "stats", reader),
        homeTeam = homeTeam ?: throw Util.missingProperty("homeTeam", "user_team", reader),
        awayTeam = awayTeam ?: throw Util.missingProperty("awayTeam", "opponent_team", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    // A null Data is rejected instead of being written as JSON null; callers wanting that
    // behaviour must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("stats")
    listOfStatAdapter.toJson(writer, value.stats)
    writer.name("user_team")
    teamAdapter.toJson(writer, value.homeTeam)
    writer.name("opponent_team")
    teamAdapter.toJson(writer, value.awayTeam)
    writer.endObject()
  }
}
