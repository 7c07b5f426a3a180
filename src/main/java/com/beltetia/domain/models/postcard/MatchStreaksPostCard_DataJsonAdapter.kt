/*
 * Reads and writes MatchStreaksPostCard.Data as a JSON object with keys "value" and "text", both
 * required. fromJson skips unknown keys and throws if either required key is null or missing,
 * while toJson always writes both.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters

/**
 * A {@link JsonAdapter} for {@link MatchStreaksPostCard.Data} using the given {@link Moshi}.
 */
class MatchStreaksPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<MatchStreaksPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "text")

    private val intAdapter: JsonAdapter<Int> = MoshiAdapters.adapter(moshi, Int::class.java, "value", "adapter(...)")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "text", "adapter(...)")

    override fun fromJson(reader: JsonReader): MatchStreaksPostCard.Data {
        var value: Int? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws right away. If a key appears twice, the later value
                // overwrites the earlier one.
                0 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only after the whole object is read; for example, {"value": 3}
        // fails here for text.
        return MatchStreaksPostCard.Data(
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    /**
     * Data passed in may not be null; callers wanting null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MatchStreaksPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MatchStreaksPostCard.Data").append(')')
    }
}
