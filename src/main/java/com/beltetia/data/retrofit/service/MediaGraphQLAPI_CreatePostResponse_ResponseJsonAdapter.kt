/*
 * Converts the inner Response object, whose only field is an optional "error" string, to and from
 * MediaGraphQLAPI.CreatePostResponse.Response. fromJson leaves the error null when it is null or
 * absent, and toJson hands it, null or not, to the String adapter.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaGraphQLAPI_CreatePostResponse_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MediaGraphQLAPI.CreatePostResponse.Response>() {
    private val options = JsonReader.Options.of("error")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): MediaGraphQLAPI.CreatePostResponse.Response {
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check: for "error": null or a repeated key, the last value
                    // seen is kept, and it may be null.
                    error = nullableStringAdapter.fromJson(reader)
                }
                -1 -> { // Unknown name, skip it.
                    // Unmatched names are skipped along with their values, because selectName does
                    // not consume them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields Response(null), the same result as an explicit "error": null.
        return MediaGraphQLAPI.CreatePostResponse.Response(error)
    }

    override fun toJson(writer: JsonWriter, value_: MediaGraphQLAPI.CreatePostResponse.Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MediaGraphQLAPI.CreatePostResponse.Response)"
}
