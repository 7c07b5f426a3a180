/*
 * Converts GroupOfTeams to and from a JSON object, handing each field's value to an adapter Moshi
 * builds for its type. Reading accepts keys in any order and skips unknown ones; writing emits
 * both keys in a fixed order.
 */
package com.beltetia.domain.models.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.staticdata.AgeGroup

class GroupOfTeamsJsonAdapter(moshi: Moshi) : JsonAdapter<GroupOfTeams>() {
    /**
     * The order matters: selectName returns 0 for "agegroup" and 1 for "teams", which the branches
     * in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agegroup", "teams")
    private val ageGroupAdapter: JsonAdapter<AgeGroup> = moshi.adapter<AgeGroup>(AgeGroup::class.java, emptySet(), "agegroup")
    private val listOfTeamAdapter: JsonAdapter<List<Team>> = moshi.adapter(Types.newParameterizedType(List::class.java, Team::class.java), emptySet(), "teams")

    override fun toString(): String = "GeneratedJsonAdapter(GroupOfTeams)"

    override fun fromJson(reader: JsonReader): GroupOfTeams {
        var agegroup: AgeGroup? = null
        var teams: List<Team>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1, so skipName and skipValue drop that name and its
            // value and the loop resumes at the next key.
            when (reader.selectName(options)) {
                0 -> agegroup = ageGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agegroup",
                    "agegroup", reader)
                1 -> teams = listOfTeamAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "teams", "teams", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key seen twice keeps its last value, while a key never seen leaves its local null and
        // raises a missing-property error rather than the explicit-null error above.
        return GroupOfTeams(agegroup = agegroup ?: throw Util.missingProperty("agegroup", "agegroup",
                reader), teams = teams ?: throw Util.missingProperty("teams", "teams", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GroupOfTeams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agegroup")
        ageGroupAdapter.toJson(writer, value_.agegroup)
        writer.name("teams")
        listOfTeamAdapter.toJson(writer, value_.teams)
        writer.endObject()
    }
}
