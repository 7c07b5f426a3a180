/*
 * Moshi adapter that reads and writes TeamGqlApi.TeamResponse. It maps the single "team_from_slug"
 * key to team and hands the value to a Team adapter taken from the given Moshi instance.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.team.Team

public class TeamGqlApi_TeamResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TeamGqlApi.TeamResponse>() {
  /**
   * selectName returns 0 for "team_from_slug" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("team_from_slug")

  private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java, emptySet(),
      "team")

  override fun fromJson(reader: JsonReader): TeamGqlApi.TeamResponse {
    // Stays null when the key never appears, which yields TeamResponse(team = null).
    var team: Team? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> team = nullableTeamAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and value of unknown keys lets replies carry extra fields without
          // failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeamGqlApi.TeamResponse(
        team = team
        )
  }

  override fun toJson(writer: JsonWriter, value: TeamGqlApi.TeamResponse?) {
    if (value == null) {
      // A null value cannot be written here; the message points callers to nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("team_from_slug")
    nullableTeamAdapter.toJson(writer, value.team)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TeamGqlApi.TeamResponse)"
}
