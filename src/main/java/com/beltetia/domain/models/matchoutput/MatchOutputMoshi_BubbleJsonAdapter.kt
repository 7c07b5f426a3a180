/*
 * Converts Bubble values to and from a JSON object with the keys title, cta_title and message.
 * Each value goes through a String adapter that Moshi supplies when this adapter is built, and
 * fromJson matches keys by their index in the name table. Only message is required; title and
 * cta_title may be null or absent.
 */
package com.beltetia.domain.models.matchoutput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi.Bubble

public class MatchOutputMoshi_BubbleJsonAdapter(moshi: Moshi) :
    JsonAdapter<Bubble>() {
    /**
     * The indexes 0, 1 and 2 here are the branch numbers in fromJson, so reordering these names
     * without reordering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "cta_title", "message")

    /**
     * Shared by title and cta_title, so a JSON null for either leaves that field null instead of
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun fromJson(reader: JsonReader): Bubble {
        var title: String? = null
        var ctaTitle: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"message":"Hi","x":1} yields Bubble(null, null, "Hi"), because x
            // selects -1 and is skipped; if a key repeats, its last value wins.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> ctaTitle = nullableStringAdapter.fromJson(reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent message is caught only here, after the whole object has been read, whereas an
        // explicit null for it fails inside the loop.
        return Bubble(
            title = title,
            ctaTitle = ctaTitle,
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    /**
     * Every key is written, even when title or cta_title is null; whether a null pair actually
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Bubble?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("cta_title")
        nullableStringAdapter.toJson(writer, value.ctaTitle)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * 45 is the exact length of the result: 21 + 23 + 1 characters.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MatchOutputMoshi.Bubble").append(')')
    }
}
