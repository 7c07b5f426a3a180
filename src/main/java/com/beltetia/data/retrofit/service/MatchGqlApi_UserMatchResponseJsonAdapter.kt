/*
 * Reads and writes MatchGqlApi.UserMatchResponse as a JSON object with the keys "user" and
 * "match_from_slug", passing each value to Moshi's User or Match adapter. Reading accepts the keys
 * in any order, skips any other key and leaves an absent field null. The result is then built with
 * named arguments. Writing always emits both keys, user first. The resulting object feeds
 * toUserMatch.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.user.User

class MatchGqlApi_UserMatchResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchGqlApi.UserMatchResponse>() {
    /**
     * Index 0 is "user" and index 1 is "match_from_slug", which must line up with the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "match_from_slug")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter<User?>(User::class.java,
            emptySet(), "user")

    private val nullableMatchAdapter: JsonAdapter<Match?> = moshi.adapter<Match?>(Match::class.java,
            emptySet(), "matchFromSlug")

    override fun toString(): String = "GeneratedJsonAdapter(MatchGqlApi.UserMatchResponse)"

    override fun fromJson(reader: JsonReader): MatchGqlApi.UserMatchResponse {
        // Both fields start as null, which is the value an absent key leaves in the result.
        var user: User? = null
        var matchFromSlug: Match? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = nullableUserAdapter.fromJson(reader)
                // If a key appears twice, the later value replaces the earlier one.
                1 -> matchFromSlug = nullableMatchAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither field is required, so an empty JSON object gives a response with both fields
        // null.
        return MatchGqlApi.UserMatchResponse(
            user = user,
            matchFromSlug = matchFromSlug
        )
    }

    override fun toJson(writer: JsonWriter, value_: MatchGqlApi.UserMatchResponse?) {
        // Writing null throws. A nullable value has to be wrapped with nullSafe() first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written even when their values are null, in a fixed order that does not
        // follow the input order.
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("match_from_slug")
        nullableMatchAdapter.toJson(writer, value_.matchFromSlug)
        writer.endObject()
    }
}
