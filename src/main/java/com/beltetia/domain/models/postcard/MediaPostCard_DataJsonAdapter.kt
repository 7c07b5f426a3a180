/*
 * Converts MediaPostCard.Data to and from a JSON object with Moshi. fromJson reads each known key
 * into a local, skips unknown keys, and passes every local to the constructor, so absent keys
 * become null; toJson writes all eight keys in the same order as the options list.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaPostCard.Data>() {
    /**
     * The indices here are the values matched in fromJson's when, so keep this order and the
     * branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "logo_url", "background_image_url",
            "media_type", "media_item_description", "number_of_tagged_users", "media_item_id")

    /**
     * One String adapter serves all five text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableTypeAdapter: JsonAdapter<MediaPostCard.Type?> =
        moshi.adapter(MediaPostCard.Type::class.java, emptySet(), "mediaType")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "numberOfTaggedUsers")

    override fun toString(): String = "GeneratedJsonAdapter(MediaPostCard.Data)"

    override fun fromJson(reader: JsonReader): MediaPostCard.Data {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var logoUrl: String? = null
        var backgroundImageUrl: String? = null
        var mediaType: MediaPostCard.Type? = null
        var mediaItemDescription: String? = null
        var numberOfTaggedUsers: Int? = null
        var mediaItemId: String? = null
        // A key that repeats is read again, and the later value replaces the earlier one; no field
        // is required, so an empty object yields a Data of all nulls.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> logoUrl = nullableStringAdapter.fromJson(reader)
                3 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
                // media_type goes through the enum adapter, which maps "image" and "video" by the
                // @Json names on Type; how other strings are handled depends on the adapter the
                // Moshi instance supplies.
                4 -> mediaType = nullableTypeAdapter.fromJson(reader)
                5 -> mediaItemDescription = nullableStringAdapter.fromJson(reader)
                // The boxed Int adapter allows null, so a null count stays null rather than
                // becoming zero.
                6 -> numberOfTaggedUsers = nullableIntAdapter.fromJson(reader)
                7 -> mediaItemId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaPostCard.Data(
                title = title,
                subtitle = subtitle,
                logoUrl = logoUrl,
                backgroundImageUrl = backgroundImageUrl,
                mediaType = mediaType,
                mediaItemDescription = mediaItemDescription,
                numberOfTaggedUsers = numberOfTaggedUsers,
                mediaItemId = mediaItemId
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaPostCard.Data?) {
        if (value_ == null) {
            // A null Data cannot be written by this method; wrapping the adapter with nullSafe()
            // deals with null first.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("background_image_url")
        nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
        writer.name("media_type")
        nullableTypeAdapter.toJson(writer, value_.mediaType)
        writer.name("media_item_description")
        nullableStringAdapter.toJson(writer, value_.mediaItemDescription)
        writer.name("number_of_tagged_users")
        nullableIntAdapter.toJson(writer, value_.numberOfTaggedUsers)
        writer.name("media_item_id")
        nullableStringAdapter.toJson(writer, value_.mediaItemId)
        writer.endObject()
    }
}
