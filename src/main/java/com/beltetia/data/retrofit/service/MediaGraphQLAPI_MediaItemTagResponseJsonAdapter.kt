/*
 * Reads and writes MediaGraphQLAPI.MediaItemTagResponse, whose only property, response, is a
 * GqlSuccess stored under the JSON key "tag_user_in_media_item". fromJson collects that key
 * through a GqlSuccess adapter fetched from Moshi and ignores other names. It fails if the key
 * never appears or its value comes back null. toJson writes the object back under the same key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.data.result.GqlSuccess

/**
 * Extender of [com.squareup.moshi.JsonAdapter] for [MediaGraphQLAPI.MediaItemTagResponse].
 *
 */
class MediaGraphQLAPI_MediaItemTagResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaGraphQLAPI.MediaItemTagResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tag_user_in_media_item")

    private val gqlSuccessAdapter: JsonAdapter<GqlSuccess> = moshi.adapter(GqlSuccess::class.java,
            emptySet(), "response")

    override fun fromJson(reader: JsonReader): MediaGraphQLAPI.MediaItemTagResponse {
        // For input like {"tag_user_in_media_item": {...}, "extra": 1}, this ends up holding the
        // parsed GqlSuccess, while extra is skipped.
        var response: GqlSuccess? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> response = gqlSuccessAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "response", "tag_user_in_media_item", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaGraphQLAPI.MediaItemTagResponse(
                response = response ?: throw Util.missingProperty("response",
                        "tag_user_in_media_item", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaGraphQLAPI.MediaItemTagResponse?) {
        // A null response object is rejected with NullPointerException before anything is written,
        // so the writer is left untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tag_user_in_media_item")
        gqlSuccessAdapter.toJson(writer, value_.response)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("MediaGraphQLAPI.MediaItemTagResponse")
                .append(')')
        }
}
