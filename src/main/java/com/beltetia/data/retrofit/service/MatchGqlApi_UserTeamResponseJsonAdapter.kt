/*
 * Converts between {"user": ..., "team_from_slug": ...} and MatchGqlApi.UserTeamResponse. Both
 * fields are nullable and are read independently, each by its own Moshi adapter. Either one may be
 * null, absent or in any order. toJson always passes both to their adapters, user first.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User

class MatchGqlApi_UserTeamResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MatchGqlApi.UserTeamResponse>() {
    /**
     * selectName returns 0 for "user", 1 for "team_from_slug" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user",
            "team_from_slug")
    private val nullableUserAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")
    private val nullableTeamAdapter: JsonAdapter<Team> = moshi.adapter(Team::class.java, emptySet(), "teamFromSlug")


    override fun fromJson(reader: JsonReader): MatchGqlApi.UserTeamResponse {
        var user: User? = null
        var teamFromSlug: Team? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing key both leave the field null; a repeated key keeps
                // the last value.
                0 -> user = nullableUserAdapter.fromJson(reader)
                1 -> teamFromSlug = nullableTeamAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    // The unmatched name is still unread after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are passed by position, so their order must follow the constructor's
        // parameter order.
        return MatchGqlApi.UserTeamResponse(user, teamFromSlug)
    }

    override fun toJson(writer: JsonWriter, value_: MatchGqlApi.UserTeamResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        // The output key order is fixed here, whatever order the keys were read in.
        writer.name("team_from_slug")
        nullableTeamAdapter.toJson(writer, value_.teamFromSlug)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchGqlApi.UserTeamResponse)"
}
