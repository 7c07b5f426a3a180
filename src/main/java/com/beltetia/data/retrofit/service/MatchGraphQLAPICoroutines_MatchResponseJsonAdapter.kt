/*
 * Converts MatchResponse to and from a JSON object with one "match" key, handing the Match value
 * to an adapter taken from Moshi. fromJson matches each name against a prebuilt options table, and
 * toJson writes the key even when match is null.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.data.retrofit.service.MatchGraphQLAPICoroutines.MatchResponse
import com.beltetia.domain.models.match.Match

class MatchGraphQLAPICoroutines_MatchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MatchResponse>() {
    /**
     * selectName returns index 0 for "match" from this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("match")

    private val nullableMatchAdapter: JsonAdapter<Match?> =
        moshi.adapter(Match::class.java, emptySet(), "match")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MatchGraphQLAPICoroutines.MatchResponse)")
    }

    override fun fromJson(reader: JsonReader): MatchResponse {
        // Stays null when the key is missing.
        var match: Match? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks an unknown key; its name and value are both skipped so the reader stays
            // aligned on the next entry.
            when (reader.selectName(options)) {
                0 -> match = nullableMatchAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MatchResponse(
            match = match
        )
    }

    override fun toJson(writer: JsonWriter, value_: MatchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("match")
        nullableMatchAdapter.toJson(writer, value_.match)
        writer.endObject()
    }
}
