/*
 * Reads and writes a RankedUser as a JSON object with keys rank, count, user and team, delegating
 * each value to an adapter taken from the Moshi instance. fromJson collects the four values in any
 * key order into locals that start as null and passes them positionally to the constructor, so a
 * missing key yields a null property. toJson writes the four names back in that same order.
 */
package com.beltetia.domain.models.fixedrankings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User

class RankedUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankedUser>() {

    /**
     * Positions here are what selectName returns and must stay aligned with branches 0 to 3 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rank",
        "count",
        "user",
        "team"
    )
    /**
     * javaObjectType gives the boxed Integer, so a JSON null for rank is read as null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rank")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "count")
    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
        emptySet(), "user")
    private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java,
        emptySet(), "team")

    override fun fromJson(reader: JsonReader): RankedUser {
        var rank: Int? = null
        var count: String? = null
        var user: User? = null
        var team: Team? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys and their values are skipped, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> rank = nullableIntAdapter.fromJson(reader)
                1 -> count = nullableStringAdapter.fromJson(reader)
                2 -> user = nullableUserAdapter.fromJson(reader)
                3 -> team = nullableTeamAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RankedUser(rank, count, user, team)
    }

    override fun toJson(writer: JsonWriter, value: RankedUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("count")
        nullableStringAdapter.toJson(writer, value.count)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value.user)
        writer.name("team")
        nullableTeamAdapter.toJson(writer, value.team)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RankedUser)"
    }
}
