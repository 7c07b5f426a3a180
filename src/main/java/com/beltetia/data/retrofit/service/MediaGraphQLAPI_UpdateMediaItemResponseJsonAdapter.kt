/*
 * Adapts MediaGraphQLAPI.UpdateMediaItemResponse, whose updateMediaItem property is a
 * MediaGraphQLAPI.MediaItemResponse stored under the JSON key "update_media_item". fromJson does
 * not parse the inner object itself; it hands it to the adapter Moshi supplies for
 * MediaItemResponse, so the payload nests two levels. For example, the input is
 * {"update_media_item": {"media_item": {...}}} when that inner adapter reads media_item. Writing
 * mirrors this through the same adapter.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Extender of [com.squareup.moshi.JsonAdapter] for [MediaGraphQLAPI.UpdateMediaItemResponse].
 *
 */
class MediaGraphQLAPI_UpdateMediaItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaGraphQLAPI.UpdateMediaItemResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("update_media_item")

    /**
     * Resolved once at construction and reused for every read and write, so both directions share
     * one inner format.
     */
    private val mediaItemResponseAdapter: JsonAdapter<MediaGraphQLAPI.MediaItemResponse> =
            moshi.adapter(MediaGraphQLAPI.MediaItemResponse::class.java, emptySet(),
            "updateMediaItem")

    override fun fromJson(reader: JsonReader): MediaGraphQLAPI.UpdateMediaItemResponse {
        var updateMediaItem: MediaGraphQLAPI.MediaItemResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> updateMediaItem = mediaItemResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("updateMediaItem", "update_media_item", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaGraphQLAPI.UpdateMediaItemResponse(
                updateMediaItem = updateMediaItem ?: throw Util.missingProperty("updateMediaItem",
                        "update_media_item", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaGraphQLAPI.UpdateMediaItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("update_media_item")
        mediaItemResponseAdapter.toJson(writer, value_.updateMediaItem)
        writer.endObject()
    }

    /**
     * 54 is only an initial capacity; the label here is 61 characters, and the builder grows to
     * fit.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("MediaGraphQLAPI.UpdateMediaItemResponse")
                .append(')')
        }
}
