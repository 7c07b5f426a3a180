/*
 * Reads and writes the JSON wrapper around the create-post mutation result and hands the inner
 * object to a Response adapter obtained from Moshi. fromJson walks the one expected key, skips any
 * other key, and requires that key to be present and non-null. toJson writes the same shape back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * {
 *   "create_activity_stream_post" : {
 *     "error" : ...
 *   }
 * }
 * ```
 */
class FeedGqlApi_CreatePostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedGqlApi.CreatePostResponse>() {

    /**
     * This is a pre-encoded name table: selectName returns 0 for this key and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("create_activity_stream_post")

    /**
     * No qualifier annotations are passed, and the property name only labels Moshi's lookup
     * errors.
     */
    private val responseAdapter: JsonAdapter<FeedGqlApi.CreatePostResponse.Response> =
        moshi.adapter(FeedGqlApi.CreatePostResponse.Response::class.java, emptySet(), "createActivityStreamPost")

    override fun fromJson(reader: JsonReader): FeedGqlApi.CreatePostResponse {
        var createActivityStreamPost: FeedGqlApi.CreatePostResponse.Response? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws a JsonDataException through unexpectedNull. If the key
                // appears twice, the last value wins.
                0 ->
                    createActivityStreamPost = responseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "createActivityStreamPost", "create_activity_stream_post", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // An absent key leaves the local null, so for input like {} construction fails with
        // missingProperty.
        reader.endObject()
        return FeedGqlApi.CreatePostResponse(
            createActivityStreamPost
                ?: throw Util.missingProperty("createActivityStreamPost", "create_activity_stream_post", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedGqlApi.CreatePostResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("create_activity_stream_post")
        responseAdapter.toJson(writer, value_.createActivityStreamPost)
        writer.endObject()
    }

    /**
     * The capacity of 51 equals the length of the produced text: 21 + 29 + 1 characters.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("FeedGqlApi.CreatePostResponse").append(')')
    }
}
