/*
 * Maps the JSON object {"match_from_slug": ...} to MatchGqlApi.MatchActivityStreamPostsResponse,
 * with the nested object handled by Moshi's MatchWithPosts adapter. Unlike the required fields in
 * the neighbouring adapters, matchFromSlug may be null. fromJson accepts both a JSON null and an
 * absent key, and toJson passes a null on to the nested adapter.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchGqlApi_MatchActivityStreamPostsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MatchGqlApi.MatchActivityStreamPostsResponse>() {
    /**
     * Index 0 is "match_from_slug", stored in the Kotlin property matchFromSlug.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("match_from_slug")
    private val nullableMatchWithPostsAdapter: JsonAdapter<MatchGqlApi.MatchActivityStreamPostsResponse.MatchWithPosts> =
            moshi.adapter(MatchGqlApi.MatchActivityStreamPostsResponse.MatchWithPosts::class.java, emptySet(), "matchFromSlug")


    override fun fromJson(reader: JsonReader): MatchGqlApi.MatchActivityStreamPostsResponse {
        var matchFromSlug: MatchGqlApi.MatchActivityStreamPostsResponse.MatchWithPosts? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check: a JSON null stores null, and a repeated key overwrites
                // the earlier value.
                0 -> matchFromSlug = nullableMatchWithPostsAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    // selectName does not consume an unknown name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the loop never runs, and the response is built with matchFromSlug = null.
        return MatchGqlApi.MatchActivityStreamPostsResponse(
                matchFromSlug = matchFromSlug
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: MatchGqlApi.MatchActivityStreamPostsResponse?) {
        if (value_ == null) {
            // Only the outer response must be non-null; wrapping this adapter in nullSafe() lets
            // callers write a null response.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("match_from_slug")
        nullableMatchWithPostsAdapter.toJson(writer, value_.matchFromSlug)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(MatchGqlApi.MatchActivityStreamPostsResponse)"
}
