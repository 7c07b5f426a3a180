/*
 * Turns a JSON object into GalleryGraphQLAPI.CreatorGalleryResponse and back. The object's one
 * key, creator_gallery, holds a Gallery, which is read and written through an adapter taken from
 * the Moshi instance passed in. Reading fails unless that key is present and non-null, and any
 * other key is ignored.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.media.Gallery

class GalleryGraphQLAPI_CreatorGalleryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GalleryGraphQLAPI.CreatorGalleryResponse>() {
    /**
     * Index 0 is creator_gallery; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("creator_gallery")

    private val galleryAdapter: JsonAdapter<Gallery> = moshi.adapter(Gallery::class.java,
        emptySet(), "gallery")

    override fun toString(): String = "GeneratedJsonAdapter(GalleryGraphQLAPI.CreatorGalleryResponse)"

    override fun fromJson(reader: JsonReader): GalleryGraphQLAPI.CreatorGalleryResponse {
        var gallery: Gallery? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, so a response is never built with a null
                // gallery.
                0 -> gallery = galleryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gallery",
                        "creator_gallery", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // are skipped; for example, {"creator_gallery":{...},"extra":1} drops extra.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read; if creator_gallery never appeared, the read
        // fails instead of returning a partial response.
        return GalleryGraphQLAPI.CreatorGalleryResponse(
            gallery = gallery ?: throw Util.missingProperty("gallery", "creator_gallery", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalleryGraphQLAPI.CreatorGalleryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creator_gallery")
        galleryAdapter.toJson(writer, value_.gallery)
        writer.endObject()
    }
}
