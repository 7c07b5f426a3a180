/*
 * Reads and writes a CreateMediaItemResponse as a JSON object with one create_media_item key,
 * passing the inner value to Moshi's adapter for MediaItemResponse. Reading fails when that key is
 * absent or null, and writing rejects a null response.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaGraphQLAPI_CreateMediaItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MediaGraphQLAPI.CreateMediaItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("create_media_item")
    
    /**
     * The field name given here appears in Moshi's error messages from this nested adapter.
     */
    private val mediaItemResponseAdapter: JsonAdapter<MediaGraphQLAPI.MediaItemResponse> =
            moshi.adapter(MediaGraphQLAPI.MediaItemResponse::class.java, emptySet(), "createdMediaItem")
    
    override fun fromJson(reader: JsonReader): MediaGraphQLAPI.CreateMediaItemResponse {
        var createdMediaItem: MediaGraphQLAPI.MediaItemResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for create_media_item and -1 for any other key; if the key
            // repeats, the last value wins.
            when (reader.selectName(options)) {
                0 -> createdMediaItem = mediaItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdMediaItem",
                        "create_media_item", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the key and skipValue drops its whole
                    // value, nested objects included, so reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null, which becomes a missing-property
        // error instead of a null field.
        return MediaGraphQLAPI.CreateMediaItemResponse(
               createdMediaItem ?: throw Util.missingProperty("createdMediaItem", "create_media_item", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value: MediaGraphQLAPI.CreateMediaItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("create_media_item")
        mediaItemResponseAdapter.toJson(writer, value.createdMediaItem)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(${"MediaGraphQLAPI.CreateMediaItemResponse"})"
}
