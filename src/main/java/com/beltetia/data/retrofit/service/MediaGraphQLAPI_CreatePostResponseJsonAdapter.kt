/*
 * Reads and writes {"create_activity_stream_post": {...}} as MediaGraphQLAPI.CreatePostResponse,
 * passing the inner object to the Response adapter in both directions. The inner object is
 * required: fromJson fails on a null value or when the key never appears. A successful parse
 * therefore always carries a Response, whose error field is decoded by that nested adapter.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaGraphQLAPI_CreatePostResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MediaGraphQLAPI.CreatePostResponse>() {

    /**
     * Only "create_activity_stream_post" matches, as index 0. The JSON key differs from the Kotlin
     * property createActivityStreamPost, which is the name used in errors.
     */
    private val options = JsonReader.Options.of("create_activity_stream_post")

    /**
     * Moshi resolves the Response adapter once here, and it is reused on every call.
     */
    private val responseAdapter: JsonAdapter<MediaGraphQLAPI.CreatePostResponse.Response> =
            moshi.adapter(MediaGraphQLAPI.CreatePostResponse.Response::class.java, emptySet(), "createActivityStreamPost")

    override fun fromJson(reader: JsonReader): MediaGraphQLAPI.CreatePostResponse {
        var createPost: MediaGraphQLAPI.CreatePostResponse.Response? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    createPost = responseAdapter.fromJson(reader)
                    if (createPost == null) {
                        // A present but null value fails here, before the rest of the object is
                        // read.
                        throw Util.unexpectedNull("createActivityStreamPost", "create_activity_stream_post", reader)
                    }
                }
                -1 -> { // Unknown name, skip it.
                    // Both skips are needed, since selectName leaves an unmatched name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was absent, createPost is still null and missingProperty throws, so {} fails
        // rather than building an empty response.
        return MediaGraphQLAPI.CreatePostResponse(
                createPost
                ?: throw Util.missingProperty("createActivityStreamPost", "create_activity_stream_post", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaGraphQLAPI.CreatePostResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("create_activity_stream_post")
        responseAdapter.toJson(writer, value_.createActivityStreamPost)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(MediaGraphQLAPI.CreatePostResponse)"
}
