/*
 * Maps the inner create-post result object, whose only known field is an optional error string.
 * Unlike the outer wrapper, this adapter accepts a missing or null error and turns it into null,
 * and it skips unknown keys.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * {
 *   "error" : ...
 * }
 * ```
 */
class FeedGqlApi_CreatePostResponse_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedGqlApi.CreatePostResponse.Response>() {

    private val options: JsonReader.Options = JsonReader.Options.of("error")

    /**
     * Moshi's built-in String adapter accepts JSON null, which is why no null check follows the
     * read.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): FeedGqlApi.CreatePostResponse.Response {
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both {"error":null} and {} yield Response(null), and a repeated key keeps the
                // last value.
                0 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedGqlApi.CreatePostResponse.Response(error)
    }

    override fun toJson(writer: JsonWriter, value_: FeedGqlApi.CreatePostResponse.Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        // A null error is written as JSON null. With Moshi's default writer, which does not
        // serialize nulls, the error pair is dropped and the output is {}.
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * The capacity of 60 is exactly the 21 + 38 + 1 characters of the result.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("FeedGqlApi.CreatePostResponse.Response").append(')')
    }
}
