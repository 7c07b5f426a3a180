/*
 * Reads and writes `MotmVoteResult` as a JSON object with a single "results" key, passing the list
 * itself to a Moshi adapter for `List<Results>` that is built once in the constructor. `fromJson`
 * walks the object's names, matches "results" through the precomputed options and skips any other
 * name along with its value. A missing key leaves `results` null. `toJson` rejects a null value
 * and always writes the "results" name, even when the list is null.
 */
package com.beltetia.domain.models.vote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MotmVoteResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MotmVoteResult>() {
    /**
     * Index 0 here is the index that `selectName` returns for the 0 branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val nullableListOfResultsAdapter: JsonAdapter<List<MotmVoteResult.Results>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MotmVoteResult.Results::class.java),
            emptySet(), "results")

    override fun toString(): String = "GeneratedJsonAdapter(MotmVoteResult)"

    override fun fromJson(reader: JsonReader): MotmVoteResult {
        var results: List<MotmVoteResult.Results>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "results" appears more than once, the last value wins.
                0 -> results = nullableListOfResultsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MotmVoteResult(
            results = results
        )
    }

    override fun toJson(writer: JsonWriter, value_: MotmVoteResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        nullableListOfResultsAdapter.toJson(writer, value_.results)
        writer.endObject()
    }


}
