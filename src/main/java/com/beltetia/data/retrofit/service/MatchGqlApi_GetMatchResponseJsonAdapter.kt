/*
 * Reads and writes MatchGqlApi.GetMatchResponse as a JSON object with the single key
 * "match_from_slug", handing the match body to Moshi's Match adapter. Reading starts from null, so
 * an absent key leaves the field null. Other keys are skipped, and writing always emits the key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.match.Match

class MatchGqlApi_GetMatchResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchGqlApi.GetMatchResponse>() {
    /**
     * selectName returns 0 for "match_from_slug" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("match_from_slug")

    private val nullableMatchAdapter: JsonAdapter<Match?> = moshi.adapter<Match?>(Match::class.java,
            emptySet(), "matchFromSlug")

    override fun toString(): String = "GeneratedJsonAdapter(MatchGqlApi.GetMatchResponse)"

    override fun fromJson(reader: JsonReader): MatchGqlApi.GetMatchResponse {
        var matchFromSlug: Match? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> matchFromSlug = nullableMatchAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence tracking is needed: the only field is nullable and defaults to null.
        return MatchGqlApi.GetMatchResponse(
            matchFromSlug = matchFromSlug
        )
    }

    override fun toJson(writer: JsonWriter, value_: MatchGqlApi.GetMatchResponse?) {
        // A null response is rejected. A null top-level value can only be written through
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("match_from_slug")
        nullableMatchAdapter.toJson(writer, value_.matchFromSlug)
        writer.endObject()
    }
}
