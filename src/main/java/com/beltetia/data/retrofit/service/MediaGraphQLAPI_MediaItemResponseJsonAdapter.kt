/*
 * Maps a JSON object keyed "media_item" to MediaGraphQLAPI.MediaItemResponse, whose Kotlin
 * property is mediaItem, so the key and the property name differ. Parsing passes the nested object
 * to a MediaItem adapter resolved once from Moshi, skips unknown names and requires the key to
 * appear. Serialising writes the same single key back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.media.MediaItem

/**
 * Extender of [com.squareup.moshi.JsonAdapter] for [MediaGraphQLAPI.MediaItemResponse].
 *
 */
class MediaGraphQLAPI_MediaItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaGraphQLAPI.MediaItemResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("media_item")

    private val mediaItemAdapter: JsonAdapter<MediaItem> = moshi.adapter(MediaItem::class.java,
            emptySet(), "mediaItem")

    override fun fromJson(reader: JsonReader): MediaGraphQLAPI.MediaItemResponse {
        // Stays null until the key is read; a repeated key overwrites it, so the last occurrence
        // wins.
        var mediaItem: MediaItem? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mediaItem = mediaItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mediaItem", "media_item", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object such as {} reaches here with mediaItem still null and throws a
        // missing-property error naming both mediaItem and media_item.
        return MediaGraphQLAPI.MediaItemResponse(
                mediaItem = mediaItem ?: throw Util.missingProperty("mediaItem", "media_item",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaGraphQLAPI.MediaItemResponse?) {
        // This adapter cannot write null itself; callers that need nulls must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("media_item")
        mediaItemAdapter.toJson(writer, value_.mediaItem)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
                append("GeneratedJsonAdapter(").append("MediaGraphQLAPI.MediaItemResponse")
                    .append(')')
            }
}
