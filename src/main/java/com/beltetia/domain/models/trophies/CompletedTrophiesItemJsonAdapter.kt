/*
 * Converts CompletedTrophiesItem to and from JSON with Moshi, using nested adapters for Team and
 * List<Trophy> that are obtained once at construction. Reading matches each key against a fixed
 * option table and stores the values in local variables before building the item. Writing emits
 * both keys in a fixed order.
 */
package com.beltetia.domain.models.trophies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.team.Team

/**
 * The JSON adapter for [CompletedTrophiesItem].
 *
 * Source class: `com.beltetia.domain.models.trophies.CompletedTrophiesItem`
 */
public class CompletedTrophiesItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompletedTrophiesItem>() {
  /**
   * The order matters because selectName returns 0 for "team" and 1 for "trophies", and the when
   * branches in fromJson rely on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("team", "trophies")

  private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java,
      emptySet(), "team")

  private val nullableListOfTrophyAdapter: JsonAdapter<List<Trophy>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Trophy::class.java), emptySet(),
      "trophies")

  public override fun fromJson(reader: JsonReader): CompletedTrophiesItem {
    var team: Team? = null
    var trophies: List<Trophy>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins; a key that never appears leaves its field
      // null.
      when (reader.selectName(options)) {
        0 -> team = nullableTeamAdapter.fromJson(reader)
        1 -> trophies = nullableListOfTrophyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, even when the
          // unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CompletedTrophiesItem(
        team = team,
        trophies = trophies
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CompletedTrophiesItem?) {
    // A null item is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("team")
    nullableTeamAdapter.toJson(writer, value_.team)
    writer.name("trophies")
    nullableListOfTrophyAdapter.toJson(writer, value_.trophies)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CompletedTrophiesItem").append(')') }
}
