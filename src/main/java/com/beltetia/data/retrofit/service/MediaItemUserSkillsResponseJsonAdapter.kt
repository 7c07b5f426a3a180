/*
 * Reads and writes MediaItemUserSkillsResponse as a JSON object whose only recognised key is
 * "media_item", handing the nested value to the MediaItem adapter that Moshi supplies at
 * construction. fromJson walks the object's names, keeps the last media_item value and skips any
 * other key; toJson always writes that one key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.media.MediaItem

/**
 * val mediaItem: MediaItem
 * ------------------------
 * Converts 'media_item' in our json to mediaItem val
 */
internal class MediaItemUserSkillsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MediaItemUserSkillsResponse>() {
    /**
     * From selectName, index 0 means the name matched "media_item", and -1 means an unknown name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("media_item")
    private val mediaItemAdapter: JsonAdapter<MediaItem>
    override fun fromJson(reader: JsonReader): MediaItemUserSkillsResponse {
        var mediaItem: MediaItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once rather than leaving mediaItem unset; a repeated
                // key overwrites the earlier value.
                0 -> mediaItem = mediaItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaItem",
                    "media_item", reader)
                -1 -> {
                    // Unknown keys are consumed name then value, so the reader stays positioned at
                    // the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, as in the input {}, construction fails with a
        // missing-property error instead of building a response with no item.
        return MediaItemUserSkillsResponse(mediaItem
            ?: throw Util.missingProperty("mediaItem", "media_item", reader))
    }

    override fun toJson(writer: JsonWriter, value: MediaItemUserSkillsResponse?) {
        // This adapter rejects a null response; null support comes only from wrapping it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media_item")
        mediaItemAdapter.toJson(writer, value.mediaItem)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("MediaItemUserSkillsResponse")
            .append(')')
        return sb.toString()
    }

    init {
        // With an empty annotation set Moshi returns its plain MediaItem adapter; "mediaItem" only
        // labels lookup errors.
        mediaItemAdapter = moshi.adapter(MediaItem::class.java, emptySet(), "mediaItem")
    }
}
