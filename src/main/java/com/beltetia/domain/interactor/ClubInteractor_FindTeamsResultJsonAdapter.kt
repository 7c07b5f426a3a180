/*
 * Converts a FindTeamsResult to and from a JSON object with the keys "club" and
 * "teams_grouped_by_agegroup", handing each value to an adapter taken from the Moshi instance
 * given at construction. Reading fills two local nullable slots as keys arrive in any order, then
 * builds the result only once the object closes, so both keys must be present and non-null.
 * Writing always emits both keys in a fixed order.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.team.GroupOfTeams

class ClubInteractor_FindTeamsResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubInteractor.FindTeamsResult>() {

    /**
     * The index order matters: selectName returns 0 for "club" and 1 for
     * "teams_grouped_by_agegroup", and the when branches in fromJson rely on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("club",
            "teams_grouped_by_agegroup")

    private val clubAdapter: JsonAdapter<Club> = moshi.adapter(Club::class.java, emptySet(), "club")

    private val listOfGroupOfTeamsAdapter: JsonAdapter<List<GroupOfTeams>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GroupOfTeams::class.java), emptySet(),
            "teamsGroupedByAgegroup")

    override fun fromJson(reader: JsonReader): ClubInteractor.FindTeamsResult {
        reader.beginObject()
        var club: Club? = null
        var teamsGroupedByAgegroup: List<GroupOfTeams>? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins; any other
            // key yields -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here rather than treated as absent, so
                    // {"club": null} fails even though the key was seen.
                    club = clubAdapter.fromJson(reader) ?: throw Util.unexpectedNull("club",
                            "club", reader)
                }
                1 -> {
                    teamsGroupedByAgegroup = listOfGroupOfTeamsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("teamsGroupedByAgegroup",
                            "teams_grouped_by_agegroup", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is consumed, so a missing key is reported
        // after reading up to the closing brace.
        return ClubInteractor.FindTeamsResult(
                club = club ?: throw Util.missingProperty("club", "club", reader),
                teamsGroupedByAgegroup = teamsGroupedByAgegroup ?: throw
                Util.missingProperty("teamsGroupedByAgegroup", "teams_grouped_by_agegroup", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClubInteractor.FindTeamsResult?) {
        // Null is refused outright; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("club")
        clubAdapter.toJson(writer, value_.club)
        writer.name("teams_grouped_by_agegroup")
        listOfGroupOfTeamsAdapter.toJson(writer, value_.teamsGroupedByAgegroup)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubInteractor.FindTeamsResult)"
}
