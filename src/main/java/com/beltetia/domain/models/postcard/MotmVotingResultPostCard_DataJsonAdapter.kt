/*
 * Converts MotmVotingResultPostCard.Data to and from a JSON object holding a results list and a
 * text string. Both fields are nullable and go straight to the constructor, so a missing key and
 * an explicit null both yield null, and no presence flags are kept. Unknown keys are skipped.
 */
package com.beltetia.domain.models.postcard

import com.beltetia.base.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.vote.MotmVoteResult

@Suppress("unused")
class MotmVotingResultPostCard_DataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MotmVotingResultPostCard.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "results",
            "text")

    /**
     * Resolved for the parameterized type List<MotmVoteResult.Results>, so each array element is
     * read as a MotmVoteResult.Results.
     */
    private val nullableListOfResultsAdapter: JsonAdapter<List<MotmVoteResult.Results>?> =
            MoshiAdapters.adapter(moshi,
                    Types.newParameterizedType(List::class.java, MotmVoteResult.Results::class.java), "results",
                    "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
            MoshiAdapters.adapter(moshi, String::class.java, "text", "adapter(...)")

    override fun fromJson(reader: JsonReader): MotmVotingResultPostCard.Data {
        var results: List<MotmVoteResult.Results>? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = nullableListOfResultsAdapter.fromJson(reader)
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key and its entire value so the loop can continue with the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MotmVotingResultPostCard.Data(
                results = results,
                text = text
        )
    }

    /**
     * Passing null throws; wrap with nullSafe() to write a null Data.
     */
    override fun toJson(writer: JsonWriter, value: MotmVotingResultPostCard.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("results")
        nullableListOfResultsAdapter.toJson(writer, value.results)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        // Both keys are always written in the same order, null values included.
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("MotmVotingResultPostCard.Data")
        append(')')
    }
}
