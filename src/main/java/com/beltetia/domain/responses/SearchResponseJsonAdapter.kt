/*
 * Reads and writes SearchResponse as a JSON object with the single key "search", and passes the
 * nested value through Moshi's SearchQueryResult adapter. Reading ignores other keys and throws
 * when "search" is absent or null.
 */
package com.beltetia.domain.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.search.SearchQueryResult

class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("search")
    private val searchQueryResultAdapter: JsonAdapter<SearchQueryResult> =
            moshi.adapter(SearchQueryResult::class.java, emptySet(), "search")

    override fun fromJson(reader: JsonReader): SearchResponse {
        var search: SearchQueryResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "search" and -1 for any other name; a repeated "search" key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> search = searchQueryResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search",
                        "search", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If search is still null here, the key never appeared, and a missing-property error is
        // raised.
        return SearchResponse(
            search = search ?: throw Util.missingProperty("search", "search", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
        // A null value throws; nullSafe() gives an adapter that writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("search")
        searchQueryResultAdapter.toJson(writer, value_.search)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
    }
}
