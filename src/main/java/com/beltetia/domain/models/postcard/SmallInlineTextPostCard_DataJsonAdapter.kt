/*
 * Reads and writes the single-key JSON object {"text": ...} of a SmallInlineTextPostCard.Data. The
 * text value goes through a nullable String adapter, and any other key is skipped.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SmallInlineTextPostCard_DataJsonAdapter(moshi: Moshi) :
        JsonAdapter<SmallInlineTextPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SmallInlineTextPostCard.Data").append(')')
    }

    /**
     * A missing text key or an explicit JSON null both leave text as null, and the constructor
     * accepts that, so no mask or reflection is needed.
     */
    override fun fromJson(reader: JsonReader): SmallInlineTextPostCard.Data {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmallInlineTextPostCard.Data(
            text = text
        )
    }

    /**
     * A null Data is refused here instead of being written as null; the text key is always
     * written, even when its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: SmallInlineTextPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
