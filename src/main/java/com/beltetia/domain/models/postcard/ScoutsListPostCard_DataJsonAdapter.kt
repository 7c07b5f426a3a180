/*
 * Reads and writes ScoutsListPostCard.Data as a JSON object with title_text and scouts keys,
 * skipping any other key. Values are collected into locals, and the constructor is then called
 * directly with no default mask.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScoutsListPostCard_DataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ScoutsListPostCard.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title_text",
            "scouts")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "titleText")

    /**
     * Built from a parameterized List of Entry type, so each element is read by the adapter Moshi
     * finds for Entry.
     */
    private val nullableListOfEntryAdapter: JsonAdapter<List<ScoutsListPostCard.Entry>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ScoutsListPostCard.Entry::class.java), emptySet(), "entries")

    override fun fromJson(reader: JsonReader): ScoutsListPostCard.Data {
        var titleText: String? = null
        var entries: List<ScoutsListPostCard.Entry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> titleText = nullableStringAdapter.fromJson(reader)
                1 -> entries = nullableListOfEntryAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing key is passed as null rather than left to any constructor default, so absent
        // and explicit null give the same Data; a repeated key keeps its last value.
        return ScoutsListPostCard.Data(
                titleText = titleText,
                entries = entries
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScoutsListPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value_.titleText)

        writer.name("scouts")
        nullableListOfEntryAdapter.toJson(writer, value_.entries)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ScoutsListPostCard.Data"})"
    }
}
