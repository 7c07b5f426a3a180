/*
 * Maps TeamGqlApi.TeamActivityStreamPostsResponse to a JSON object whose single key,
 * team_from_slug, holds a TeamWithPosts. Reading and writing both pass the nested object to the
 * TeamWithPosts adapter that Moshi resolves. That inner adapter enforces the required posts field,
 * while this outer level accepts a missing or null team.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class TeamGqlApi_TeamActivityStreamPostsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<TeamGqlApi.TeamActivityStreamPostsResponse>() {
    /**
     * Only team_from_slug is matched; every other top-level key falls into the -1 branch and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("team_from_slug")

    private val nullableTeamWithPostsAdapter: JsonAdapter<TeamGqlApi.TeamActivityStreamPostsResponse.TeamWithPosts?> =
            moshi.adapter<TeamGqlApi.TeamActivityStreamPostsResponse.TeamWithPosts?>(
            TeamGqlApi.TeamActivityStreamPostsResponse.TeamWithPosts::class.java, emptySet(), "teamFromSlug")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TeamGqlApi.TeamActivityStreamPostsResponse {
        var teamFromSlug: TeamGqlApi.TeamActivityStreamPostsResponse.TeamWithPosts? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A non-null team_from_slug is decoded by the TeamWithPosts adapter, which fails
                // if it lacks activity_stream_posts. A null or absent team_from_slug skips that
                // check and leaves the field null.
                0 -> teamFromSlug = nullableTeamWithPostsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeamGqlApi.TeamActivityStreamPostsResponse(
    teamFromSlug = teamFromSlug
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TeamGqlApi.TeamActivityStreamPostsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The snake_case key written here must match the name in options, or a round trip would
        // drop the team.
        writer.name("team_from_slug")
        nullableTeamWithPostsAdapter.toJson(writer, value_.teamFromSlug)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TeamGqlApi.TeamActivityStreamPostsResponse)"
}
