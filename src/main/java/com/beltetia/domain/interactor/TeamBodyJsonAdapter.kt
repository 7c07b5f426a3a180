/*
 * Converts TeamBody to and from a JSON object keyed team_slug and team, passing each value to
 * Moshi adapters. Reading records in a bit mask whether team was present. If it was, the
 * constructor is called directly; otherwise the synthetic defaults constructor is called by
 * reflection and cached once found, so TeamBody's own default builds the team.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.team.Team

import java.lang.reflect.Constructor

class TeamBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TeamBody>() {
    /**
     * selectName gives 0 for team_slug, 1 for team, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("team_slug", "team")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "teamSlug")

    private val teamAdapter: JsonAdapter<Team> = moshi.adapter(Team::class.java, emptySet(),
            "team")

    /**
     * Volatile so other threads see the cached lookup; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TeamBody>? = null

    override fun fromJson(reader: JsonReader): TeamBody {
        var localConstructorRef = constructorRef
        var teamSlug: String? = null
        var team: Team? = null
        // Bit 1 (value 2) set means team was absent; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    teamSlug = nullableStringAdapter.fromJson(reader)

                1 -> {
                    team = teamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team", "team",
                            reader)
                    // A JSON null for team throws instead of taking the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when team was read; e.g. {"team_slug":"x"} keeps the mask at -1 and takes the
        // reflective path.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return TeamBody(
                    teamSlug = teamSlug,
                    team = team as Team
            )
        }
        // Reflectively invoke the synthetic defaults constructor.
        if (localConstructorRef == null) {
            localConstructorRef = TeamBody::class.java.getDeclaredConstructor(String::class.java,
                    Team::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructorRef
        }
        // The trailing null fills the constructor marker slot, and the mask makes the constructor
        // compute team.
        return localConstructorRef.newInstance(teamSlug, team, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: TeamBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("team_slug")
        nullableStringAdapter.toJson(writer, value_.teamSlug)
        writer.name("team")
        teamAdapter.toJson(writer, value_.team)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TeamBody").append(')') }
}
