/*
 * Converts FeedVideoPostCard.Data to and from a flat JSON object with the keys url, width, height
 * and status. The three field adapters are built once in the constructor and shared by both
 * directions. fromJson holds each value in a nullable local and builds Data only after the object
 * closes, so a missing required key is reported at the end. toJson always writes all four names in
 * the same fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.media.MediaItem

class FeedVideoPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<FeedVideoPostCard.Data>() {
    /**
     * The order of these names sets the indices that selectName returns, which the branches in
     * fromJson match as 0 to 3, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height",
            "status")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java,
            "url", "adapter(...)")

    /**
     * One int adapter serves both width and height.
     */
    private val intAdapter: JsonAdapter<Int> = MoshiAdapters.adapter(moshi, Int::class.java, "width",
            "adapter(...)")

    private val nullableStatusAdapter: JsonAdapter<MediaItem.Status?> =
            MoshiAdapters.adapter(moshi, MediaItem.Status::class.java, "status", "adapter(...)")

    override fun fromJson(reader: JsonReader): FeedVideoPostCard.Data {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        var status: MediaItem.Status? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for url, width or height throws here at once, while a key
                // that is simply absent is caught later by missingProperty.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                        "width", reader)
                2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                        "height", reader)
                // Status is the only optional field: a null or absent status leaves it null.
                3 -> status = nullableStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"url":"a","width":640} reaches this point with height still null, so
        // construction throws missingProperty for height.
        return FeedVideoPostCard.Data(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader),
                status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedVideoPostCard.Data?) {
        if (value_ == null) {
            // The adapter itself rejects null, so callers that may pass null must wrap it first.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FeedVideoPostCard.Data").append(')')
    }
}
