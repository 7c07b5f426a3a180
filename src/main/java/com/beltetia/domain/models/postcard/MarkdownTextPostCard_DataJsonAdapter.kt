/*
 * Converts MarkdownTextPostCard.Data to and from a JSON object with the keys "text", "animated"
 * and "icon". Unknown keys are skipped. "animated" is required and must be non-null, while "text"
 * and "icon" default to null when absent or null. toJson always writes all three keys in that
 * order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarkdownTextPostCard_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarkdownTextPostCard.Data>() {
    /**
     * The index of each name here is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "animated", "icon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "animated")

    private val nullableIconAdapter: JsonAdapter<MarkdownTextPostCard.Icon?> =
            moshi.adapter(MarkdownTextPostCard.Icon::class.java, emptySet(), "icon")

    override fun toString(): String = "GeneratedJsonAdapter(MarkdownTextPostCard.Data)"

    override fun fromJson(reader: JsonReader): MarkdownTextPostCard.Data {
        var text: String? = null
        var animated: Boolean? = null
        var icon: MarkdownTextPostCard.Icon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit null for "animated" fails at once with the reader's path; a
                    // missing key fails later, at construction.
                    animated = booleanAdapter.fromJson(reader)
                    if (animated == null)
                        throw Util.unexpectedNull("animated", "animated", reader)
                }
                2 -> icon = nullableIconAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Construction is the point where a missing "animated" is detected: the elvis throws
        // missingProperty because the local was never assigned.
        return MarkdownTextPostCard.Data(
                text = text,
                animated = animated ?: throw Util.missingProperty("animated", "animated", reader),
                icon = icon
        )
    }

    /**
     * Rejects a null Data; use nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: MarkdownTextPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("animated")
        booleanAdapter.toJson(writer, value_.animated)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
