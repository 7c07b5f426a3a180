/*
 * Reads and writes H2HTeam as a JSON object with a single required slug key and skips any other
 * keys on input. Because slug has no default, no bit mask or reflective constructor is involved,
 * and the primary constructor is always called.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class H2HTeamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<H2HTeam>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("slug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "slug")

    override fun toString(): String {
        return "GeneratedJsonAdapter(H2HTeam)"
    }

    override fun fromJson(reader: JsonReader): H2HTeam {
        var slug: String? = null
        var reader = reader
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A present but null slug throws here, while an absent one throws after endObject
                // via missingProperty.
                0 -> slug = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                        "slug", reader)
                -1 -> {
                    // Unknown names give -1 and are consumed together with their values, so the
                    // loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return H2HTeam(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: H2HTeam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.endObject()
    }
}
