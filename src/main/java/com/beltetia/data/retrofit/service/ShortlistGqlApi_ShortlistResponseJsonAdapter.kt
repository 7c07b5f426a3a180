/*
 * Converts between JSON objects and ShortlistResponse values through Moshi, reading and writing
 * one required key, shortlist. Its value goes through a Shortlist adapter taken from the Moshi
 * instance passed in. Reading matches keys against options and skips unknown ones, and writing
 * emits just that key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.data.retrofit.service.ShortlistGqlApi.ShortlistResponse
import com.beltetia.domain.models.shortlist.Shortlist

class ShortlistGqlApi_ShortlistResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortlistResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shortlist")

    private val shortlistAdapter: JsonAdapter<Shortlist> =
        moshi.adapter(Shortlist::class.java, emptySet(), "shortlist")

    
    override fun toJson(writer: JsonWriter, value_: ShortlistResponse?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("shortlist")
        shortlistAdapter.toJson(writer, value_.shortlist)
        writer.endObject()
    }

    
    override fun fromJson(reader: JsonReader): ShortlistResponse {
        var shortlist: Shortlist? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once with the key name and reader path, rather
                    // than waiting for the missing-property check.
                    shortlist = shortlistAdapter.fromJson(reader)
                    if (null == shortlist) throw Util.unexpectedNull(
                        "shortlist", "shortlist", reader
                    )
                }
                -1 -> {// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object has been read; if shortlist never appeared, as in
        // {"other":{}}, it throws a missing-property error.
        return ShortlistResponse(shortlist = shortlist ?: throw Util.missingProperty("shortlist", "shortlist", reader))
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShortlistGqlApi.ShortlistResponse)"
}
