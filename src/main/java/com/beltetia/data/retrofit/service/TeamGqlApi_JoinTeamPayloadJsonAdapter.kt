/*
 * Converts TeamGqlApi.JoinTeamPayload to and from a JSON object with an optional error string and
 * an optional teams list. fromJson reads keys by index against options, and toJson writes both
 * keys in a fixed order. The teams value goes to a List<Team> adapter that Moshi builds from a
 * parameterized type.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.team.Team
import java.io.IOException

class TeamGqlApi_JoinTeamPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<TeamGqlApi.JoinTeamPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error", "teams")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "error")

    /**
     * The parameterized type carries the element type Team, so Moshi builds a list adapter that
     * decodes each element with the Team adapter.
     */
    private val nullableListOfTeamAdapter: JsonAdapter<List<Team>?> =
            moshi.adapter<List<Team>?>(Types.newParameterizedType(List::class.java, Team::class.java),
            emptySet(), "teams")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TeamGqlApi.JoinTeamPayload {
        var error: String? = null
        var teams: List<Team>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Neither field is checked, so a missing key, an explicit null or an empty object
                // all produce a payload with null in that field.
                0 -> error = nullableStringAdapter.fromJson(reader)
                1 -> teams = nullableListOfTeamAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the key together with its value lets extra server fields pass
                    // without failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeamGqlApi.JoinTeamPayload(
    error = error,
        teams = teams
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TeamGqlApi.JoinTeamPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("teams")
        // A null field is passed to the writer unchanged; whether the key is written as null or
        // dropped depends on the writer's serializeNulls setting.
        nullableListOfTeamAdapter.toJson(writer, value_.teams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TeamGqlApi.JoinTeamPayload)"
}
