/*
 * Converts a JSON object with a "like" key into MediaGraphQLAPI.LikeResponse and back, handing the
 * nested value to a Like adapter taken from Moshi at construction. Reading scans the object's
 * names, keeps the last "like" value seen and skips every other name. Writing emits just that one
 * key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.feedstories.Like

/**
 * Extender of [com.squareup.moshi.JsonAdapter] for [MediaGraphQLAPI.LikeResponse].
 *
 */
class MediaGraphQLAPI_LikeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaGraphQLAPI.LikeResponse>() {

    /**
     * Only index 0 can match here; any other name makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("like")

    private val likeAdapter: JsonAdapter<Like> = moshi.adapter(Like::class.java, emptySet(), "like")

    override fun fromJson(reader: JsonReader): MediaGraphQLAPI.LikeResponse {
        var like: Like? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A nested value that the Like adapter returns as null throws at once instead of
                // being treated as missing.
                0 -> like = likeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like",
                        "like", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName must come first
                    // to keep the reader aligned before the value is skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaGraphQLAPI.LikeResponse(
                like = like ?: throw Util.missingProperty("like", "like", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaGraphQLAPI.LikeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("like")
        likeAdapter.toJson(writer, value_.like)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("MediaGraphQLAPI.LikeResponse").append(')')
        }
}
