/*
 * Converts a MatchInputBody to and from a JSON object holding "match_before" and "match", reading
 * and writing both through one shared NewMatch adapter that allows null. Reading never fails on a
 * missing or null key: that field simply stays null. Writing always emits both keys, so a null
 * field appears as an explicit JSON null rather than being left out.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.match.NewMatch

class MatchInteractor_MatchInputBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchInteractor.MatchInputBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("match_before", "match")

    /**
     * A single adapter instance serves both keys because they share the nullable NewMatch type.
     */
    private val nullableNewMatchAdapter: JsonAdapter<NewMatch?> = moshi.adapter(NewMatch::class.java, emptySet(),
            "matchBefore")

    override fun fromJson(reader: JsonReader): MatchInteractor.MatchInputBody {
        reader.beginObject()
        var matchBefore: NewMatch? = null
        var match: NewMatch? = null
        // Keys may arrive in any order; a repeated key keeps its last value, and unknown keys are
        // skipped along with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    matchBefore = nullableNewMatchAdapter.fromJson(reader)
                }
                1 -> {
                    match = nullableNewMatchAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MatchInteractor.MatchInputBody(
                matchBefore = matchBefore,
                match = match
        )
    }

    /**
     * Null is refused outright; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MatchInteractor.MatchInputBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("match_before")
        nullableNewMatchAdapter.toJson(writer, value_.matchBefore)
        writer.name("match")
        nullableNewMatchAdapter.toJson(writer, value_.match)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchInteractor.MatchInputBody)"
}
