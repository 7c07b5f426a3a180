/*
 * Reads and writes BiographyHeaderPostCard.Entry, a flat object with "localized_name" and "value"
 * strings. One nullable String adapter serves both fields in both directions. Unknown keys are
 * skipped. Absent or null keys become null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BiographyHeaderPostCard_EntryJsonAdapter(moshi: Moshi) : JsonAdapter<BiographyHeaderPostCard.Entry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("localized_name", "value")

    /**
     * Shared by localizedName and value, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "localizedName"
    )

    override fun fromJson(reader: JsonReader): BiographyHeaderPostCard.Entry {
        var localizedName: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "localized_name", 1 for "value" and -1 for anything else.
            when (reader.selectName(options)) {
                0 -> localizedName = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is required: an empty object {} yields an Entry with both fields null.
        return BiographyHeaderPostCard.Entry(
            localizedName = localizedName,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: BiographyHeaderPostCard.Entry?) {
        // Null input throws; use nullSafe() to allow writing a null Entry.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("localized_name")
        nullableStringAdapter.toJson(writer, value_.localizedName)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BiographyHeaderPostCard.Entry)"
}
