/*
 * Maps TeamGqlApi.JoinTeamResponse to a JSON object whose only key, join_team, holds a
 * JoinTeamPayload. In both directions the nested object goes to the JoinTeamPayload adapter that
 * Moshi resolves. That makes this adapter the outer link of a chain, and field-level parsing lives
 * in the payload adapter.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class TeamGqlApi_JoinTeamResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TeamGqlApi.JoinTeamResponse>() {
    /**
     * The JSON key is join_team while the property is joinTeam, so this list and the name written
     * in toJson must be changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("join_team")

    private val nullableJoinTeamPayloadAdapter: JsonAdapter<TeamGqlApi.JoinTeamPayload?> =
            moshi.adapter<TeamGqlApi.JoinTeamPayload?>(TeamGqlApi.JoinTeamPayload::class.java, emptySet(),
            "joinTeam")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TeamGqlApi.JoinTeamResponse {
        var joinTeam: TeamGqlApi.JoinTeamPayload? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent or null join_team leaves joinTeam null rather than failing, so callers
                // must handle a response that has no payload.
                0 -> joinTeam = nullableJoinTeamPayloadAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeamGqlApi.JoinTeamResponse(
    joinTeam = joinTeam
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TeamGqlApi.JoinTeamResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("join_team")
        nullableJoinTeamPayloadAdapter.toJson(writer, value_.joinTeam)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TeamGqlApi.JoinTeamResponse)"
}
