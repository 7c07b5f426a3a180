/*
 * Converts ChannelStory to and from JSON objects. Reading matches each key against a fixed name
 * list, hands the value to a per-type nested adapter and builds the story after the object closes.
 * Writing emits the same six keys in the same order.
 */
package com.beltetia.domain.models.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.owner.Owner
import java.util.Date

internal class ChannelStoryJsonAdapter(
    moshi: Moshi
): JsonAdapter<ChannelStory>() {

    /**
     * selectName returns each name's position in this list: "pinned" is 0 and "cta" is 5. The
     * branches in fromJson depend on that order, so reordering the list would route values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pinned",
        "seen", "published_at", "owner", "media_item", "cta")

    /**
     * One adapter serves both pinned and seen. javaObjectType asks for the boxed Boolean so a JSON
     * null can decode to null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "pinned")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "publishedAt")

    private val nullableOwnerAdapter: JsonAdapter<Owner?> = moshi.adapter(Owner::class.java,
        emptySet(), "owner")

    private val mediaItemAdapter: JsonAdapter<MediaItem> = moshi.adapter(MediaItem::class.java,
        emptySet(), "mediaItem")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

    override fun fromJson(reader: JsonReader): ChannelStory {
        var pinned: Boolean? = null
        var seen: Boolean? = null
        var publishedAt: Date? = null
        var owner: Owner? = null
        var mediaItem: MediaItem? = null
        var ctaAction: CtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys that are not in options give -1 and are skipped. If a key appears twice, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> pinned = nullableBooleanAdapter.fromJson(reader)
                1 -> seen = nullableBooleanAdapter.fromJson(reader)
                2 -> publishedAt = nullableDateAdapter.fromJson(reader)
                3 -> owner = nullableOwnerAdapter.fromJson(reader)
                // An explicit null fails here. For example, {"media_item": null} throws
                // unexpectedNull, while a missing key is caught only when the story is built.
                4 -> mediaItem = mediaItemAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("mediaItem", "media_item", reader)
                5 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"seen": true} leaves mediaItem null, so building the story throws
        // missingProperty. The other fields simply stay null.
        return ChannelStory(
            pinned = pinned,
            seen = seen,
            publishedAt = publishedAt,
            owner = owner,
            mediaItem = mediaItem ?: throw Util.missingProperty("mediaItem", "media_item", reader),
            ctaAction = ctaAction
        )
    }

    /**
     * Null input is rejected rather than written. Callers that need nullable output must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ChannelStory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, even when its value is null, using the same names
        // that fromJson reads.
        writer.beginObject()
        writer.name("pinned")
        nullableBooleanAdapter.toJson(writer, value_.pinned)
        writer.name("seen")
        nullableBooleanAdapter.toJson(writer, value_.seen)
        writer.name("published_at")
        nullableDateAdapter.toJson(writer, value_.publishedAt)
        writer.name("owner")
        nullableOwnerAdapter.toJson(writer, value_.owner)
        writer.name("media_item")
        mediaItemAdapter.toJson(writer, value_.mediaItem)
        writer.name("cta")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChannelStory)"
}
