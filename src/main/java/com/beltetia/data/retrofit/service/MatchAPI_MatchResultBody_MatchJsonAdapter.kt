/*
 * Converts MatchAPI.MatchResultBody.Match to and from a JSON object with the keys user_team and
 * opponent_team, each holding a MatchResult. Both keys are read and written through one nullable
 * MatchResult adapter obtained from Moshi. That adapter delegates each team object to whatever
 * adapter Moshi holds for MatchResult. Both properties accept null, so nothing is required: an
 * absent or null key leaves that team null.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MatchAPI_MatchResultBody_MatchJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchAPI.MatchResultBody.Match>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_team", "opponent_team")

    /**
     * The adapter's type is nullable, so a JSON null for either team is accepted instead of
     * throwing.
     */
    private val nullableMatchResultAdapter:
            JsonAdapter<MatchAPI.MatchResultBody.Match.MatchResult?> = moshi.adapter(MatchAPI.MatchResultBody.Match.MatchResult::class.java,
            emptySet(), "userTeam")

    public override fun fromJson(reader: JsonReader): MatchAPI.MatchResultBody.Match {
        reader.beginObject()
        var userTeam: MatchAPI.MatchResultBody.Match.MatchResult? = null
        var opponentTeam: MatchAPI.MatchResultBody.Match.MatchResult? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userTeam = nullableMatchResultAdapter.fromJson(reader)
                1 -> opponentTeam = nullableMatchResultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"user_team":{...}} alone, opponentTeam stays null and the Match is still built
        // without error.
        return MatchAPI.MatchResultBody.Match(
                userTeam = userTeam,
                opponentTeam = opponentTeam
                )
    }

    public override fun toJson(writer: JsonWriter, value_: MatchAPI.MatchResultBody.Match?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order user_team then opponent_team, and null teams are
        // passed to the writer as well.
        writer.beginObject()
        writer.name("user_team")
        nullableMatchResultAdapter.toJson(writer, value_.userTeam)
        writer.name("opponent_team")
        nullableMatchResultAdapter.toJson(writer, value_.opponentTeam)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(MatchAPI.MatchResultBody.Match)"
}
