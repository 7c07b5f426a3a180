/*
 * Parses and writes MediaGraphQLAPI.UnlikeResponse, whose like property is read from and written
 * to the JSON key "unlike", not "like". Any other name, including "like" itself, is skipped on
 * input, so {"like": {...}} yields a missing-property error. The nested Like value goes through an
 * adapter resolved from Moshi.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.feedstories.Like

/**
 * Extender of [com.squareup.moshi.JsonAdapter] for [MediaGraphQLAPI.UnlikeResponse].
 *
 */
class MediaGraphQLAPI_UnlikeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaGraphQLAPI.UnlikeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("unlike")

    private val likeAdapter: JsonAdapter<Like> = moshi.adapter(Like::class.java, emptySet(), "like")

    override fun fromJson(reader: JsonReader): MediaGraphQLAPI.UnlikeResponse {
        var like: Like? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors raised here name both the property like and the JSON key unlike, so
                // messages tie back to this mapping.
                0 -> like = likeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like",
                        "unlike", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaGraphQLAPI.UnlikeResponse(
                like = like ?: throw Util.missingProperty("like", "unlike", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaGraphQLAPI.UnlikeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("unlike")
        likeAdapter.toJson(writer, value_.like)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        // The label names the target type, so logging the adapter shows which response it handles.
        append("GeneratedJsonAdapter(").append("MediaGraphQLAPI.UnlikeResponse")
          .append(')')
    }
}
