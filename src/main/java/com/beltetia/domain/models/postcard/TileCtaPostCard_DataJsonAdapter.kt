/*
 * Reads and writes TileCtaPostCard.Data as a JSON object whose only recognised key is "title",
 * delegating the value to a nullable String adapter. Other keys are skipped, and toJson refuses a
 * null Data with NullPointerException.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TileCtaPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TileCtaPostCard.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(TileCtaPostCard.Data)"

    override fun fromJson(reader: JsonReader): TileCtaPostCard.Data {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If title appears more than once the last value wins; if it is absent or null,
                // Data is built with a null title.
                0 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TileCtaPostCard.Data(
                title
        )
    }

    override fun toJson(writer: JsonWriter, value_: TileCtaPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
