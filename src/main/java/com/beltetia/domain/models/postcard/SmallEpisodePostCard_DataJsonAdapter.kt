/*
 * Converts SmallEpisodePostCard.Data to and from a JSON object whose only known key is
 * "media_item", handing its value to the MediaItem adapter that Moshi supplies.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.media.MediaItem

@Suppress("unused")
class SmallEpisodePostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SmallEpisodePostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("media_item")
    private val nullableMediaItemAdapter: JsonAdapter<MediaItem?> =
        moshi.adapter(MediaItem::class.java, emptySet(), "mediaItem")

    override fun fromJson(reader: JsonReader): SmallEpisodePostCard.Data {
        var mediaItem: MediaItem? = null
        reader.beginObject()
        // If "media_item" is missing or null, the result holds a null mediaItem; other keys are
        // skipped, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mediaItem = nullableMediaItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmallEpisodePostCard.Data(
            mediaItem = mediaItem
        )
    }

    /**
     * A null Data is rejected, while a null mediaItem is still passed to its adapter under the
     * "media_item" key.
     */
    override fun toJson(writer: JsonWriter, value: SmallEpisodePostCard.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media_item")
        nullableMediaItemAdapter.toJson(writer, value.mediaItem)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("SmallEpisodePostCard.Data").append(')')
    }
}
