/*
 * Converts ClubAPI.SearchConvertedBody to and from a JSON object with the keys slug and search_id.
 * Both are optional: a missing or null key reads as null, and unknown keys are skipped. toJson
 * writes slug first, then search_id, and refuses a null body.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClubAPI_SearchConvertedBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubAPI.SearchConvertedBody>() {
    /**
     * Index 0 is slug and index 1 is search_id, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "search_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "slug")

    /**
     * Uses the boxed Integer adapter, so a null or absent search_id stays null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "searchId")

    override fun fromJson(reader: JsonReader): ClubAPI.SearchConvertedBody {
        var slug: String? = null
        var searchId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> slug = nullableStringAdapter.fromJson(reader)
                1 -> searchId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the value of the skipped name. For example, {"slug":"a","x":1}
                    // gives slug a and a null searchId.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClubAPI.SearchConvertedBody(
            slug = slug,
            searchId = searchId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClubAPI.SearchConvertedBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("search_id")
        nullableIntAdapter.toJson(writer, value_.searchId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubAPI.SearchConvertedBody)"
}
