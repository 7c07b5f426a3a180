/*
 * Converts Match.TeamsViewByUser to and from a three-key JSON object. Reading skips unknown keys
 * and accepts a null or absent id and opponent_team. It requires user_is_home and fails with a
 * Moshi error naming both the property and the JSON key when that key is missing. Writing emits
 * all three keys in the same order.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.team.Team

class Match_TeamsViewByUserJsonAdapter(moshi: Moshi) : JsonAdapter<Match.TeamsViewByUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user_is_home",
            "opponent_team")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Boolean::class.java is primitive boolean, whose built-in Moshi adapter is not null-safe, so
     * a JSON null for user_is_home fails the read instead of yielding null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "userIsHome")

    private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java, emptySet(),
            "opponentTeam")

    override fun fromJson(reader: JsonReader): Match.TeamsViewByUser {
        var id: String? = null
        var userIsHome: Boolean? = null
        var opponentTeam: Team? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> {
                    userIsHome = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userIsHome", "user_is_home", reader)
                }
                2 -> opponentTeam = this.nullableTeamAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // userIsHome is still null here only when the key never appeared, which raises
        // missingProperty. The constructor is called directly with no default mask, so an absent
        // id or opponent_team becomes null rather than any default.
        return Match.TeamsViewByUser(id,
                userIsHome ?: throw Util.missingProperty("userIsHome", "user_is_home", reader),
                opponentTeam)
    }

    override fun toJson(writer: JsonWriter, value_: Match.TeamsViewByUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)

        writer.name("user_is_home")
        this.booleanAdapter.toJson(writer, value_.userIsHome)

        writer.name("opponent_team")
        this.nullableTeamAdapter.toJson(writer, value_.opponentTeam)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Match.TeamsViewByUser)"
    }
}
