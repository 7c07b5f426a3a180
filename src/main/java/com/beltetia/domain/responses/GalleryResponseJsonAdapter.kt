/*
 * Reads and writes GalleryResponse as a JSON object with one key, "media_gallery", and passes the
 * nested value to Moshi's adapter for Gallery. Reading skips unknown keys and throws if the key is
 * absent or its value is null.
 */
package com.beltetia.domain.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.media.Gallery

class GalleryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GalleryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("media_gallery")
    private val galleryAdapter: JsonAdapter<Gallery> = moshi.adapter(Gallery::class.java, emptySet(), "gallery")

    override fun fromJson(reader: JsonReader): GalleryResponse {
        var gallery: Gallery? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws here rather than reaching the missing-property check after
                // the loop, and a repeated key keeps the last value.
                0 -> gallery = galleryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gallery",
                        "media_gallery", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, gallery is still null here, so a missing-property error is
        // thrown.
        return GalleryResponse(
            gallery = gallery ?: throw Util.missingProperty("gallery", "media_gallery", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalleryResponse?) {
        // A null value is rejected; a caller that must write null wraps this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media_gallery")
        galleryAdapter.toJson(writer, value_.gallery)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GalleryResponse").append(')')
    }
}
