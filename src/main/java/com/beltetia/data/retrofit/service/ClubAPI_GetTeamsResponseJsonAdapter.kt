/*
 * Converts ClubAPI.GetTeamsResponse to and from a JSON object whose one key,
 * teams_grouped_by_agegroup, holds a list of GroupOfTeams. The list is read and written through a
 * list adapter obtained from Moshi. Because the property is non-null, reading fails when the list
 * is null or missing.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.team.GroupOfTeams

class ClubAPI_GetTeamsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubAPI.GetTeamsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("teams_grouped_by_agegroup")

    /**
     * Types.newParameterizedType builds List<GroupOfTeams>, so Moshi returns an adapter that
     * converts each element as GroupOfTeams rather than a raw List adapter.
     */
    private val listOfGroupOfTeamsAdapter: JsonAdapter<List<GroupOfTeams>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GroupOfTeams::class.java),
            emptySet(), "teamsGroupedByAgegroup")

    override fun fromJson(reader: JsonReader): ClubAPI.GetTeamsResponse {
        var teamsGroupedByAgegroup: List<GroupOfTeams>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the key throws at once through unexpectedNull.
                0 -> teamsGroupedByAgegroup =
                        listOfGroupOfTeamsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("teamsGroupedByAgegroup",
                            "teams_grouped_by_agegroup", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null and missingProperty throws, so every
        // response returned here holds a list.
        return ClubAPI.GetTeamsResponse(
            teamsGroupedByAgegroup = teamsGroupedByAgegroup ?: throw
                    Util.missingProperty("teamsGroupedByAgegroup", "teams_grouped_by_agegroup", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClubAPI.GetTeamsResponse?) {
        // A null response is refused here; nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teams_grouped_by_agegroup")
        listOfGroupOfTeamsAdapter.toJson(writer, value_.teamsGroupedByAgegroup)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubAPI.GetTeamsResponse)"
}
