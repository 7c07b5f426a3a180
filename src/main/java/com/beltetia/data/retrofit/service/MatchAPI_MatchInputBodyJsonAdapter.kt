/*
 * Reads and writes MatchAPI.MatchInputBody as a JSON object that holds two NewMatch values under
 * match_before and match. Both slots share one nullable NewMatch adapter obtained from Moshi, so
 * the nested object's format is decided by whatever adapter Moshi holds for NewMatch. Neither key
 * is required: an absent or null key becomes a null property, and unknown keys are skipped.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.match.NewMatch

public class MatchAPI_MatchInputBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchAPI.MatchInputBody>() {
    /**
     * Index 0 is match_before and index 1 is match, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("match_before", "match")

    private val nullableNewMatchAdapter: JsonAdapter<NewMatch?> = moshi.adapter(NewMatch::class.java,
            emptySet(), "matchBefore")

    public override fun fromJson(reader: JsonReader): MatchAPI.MatchInputBody {
        reader.beginObject()
        var matchBefore: NewMatch? = null
        var match: NewMatch? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> matchBefore = nullableNewMatchAdapter.fromJson(reader)
                1 -> match = nullableNewMatchAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence check is needed because both constructor arguments accept null, so {} parses
        // to a body with two null matches.
        return MatchAPI.MatchInputBody(
                matchBefore = matchBefore,
                match = match
                )
    }

    public override fun toJson(writer: JsonWriter, value_: MatchAPI.MatchInputBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // match_before is always written before match, whatever order the input had, and null
        // values are still passed to the writer.
        writer.beginObject()
        writer.name("match_before")
        nullableNewMatchAdapter.toJson(writer, value_.matchBefore)
        writer.name("match")
        nullableNewMatchAdapter.toJson(writer, value_.match)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(MatchAPI.MatchInputBody)"
}
