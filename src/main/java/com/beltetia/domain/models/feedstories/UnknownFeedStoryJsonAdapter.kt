/*
 * Converts UnknownFeedStory to and from a JSON object with eight keys, using one delegate adapter
 * per value type taken from the Moshi instance. fromJson first builds the object from unknownType
 * alone, then assigns each other property only if its key was read, so missing keys keep the
 * object's own defaults. toJson writes all eight names back in the same order. The cached
 * constructorRef is the only state kept across calls.
 */
package com.beltetia.domain.models.feedstories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.Sharing
import java.lang.reflect.Constructor

class UnknownFeedStoryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UnknownFeedStory>() {
    /**
     * selectName returns a position in this list, so its order must match the branch numbers in
     * fromJson; "__typename" feeds type and "liking" feeds like.
     */
    private val options = JsonReader.Options.of(
            "unknownType",
            "__typename",
            "feed_story_slug",
            "sharing",
            "liking",
            "background_url",
            "content_type",
            "cursor"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "unknownType")
    private val nullableFeedStoryTypeAdapter: JsonAdapter<FeedStoryType?> = moshi.adapter(FeedStoryType::class.java,
            emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "feedStorySlug")
    private val nullableSharingAdapter: JsonAdapter<Sharing?> = moshi.adapter(Sharing::class.java,
            emptySet(), "sharing")
    private val nullableLikeAdapter: JsonAdapter<Like?> = moshi.adapter(Like::class.java,
            emptySet(), "like")
    @Volatile
    private var constructorRef: Constructor<UnknownFeedStory>? = null

    override fun fromJson(reader: JsonReader): UnknownFeedStory {
        var unknownType: String? = null
        var type: FeedStoryType? = null
        var feedStorySlug: String? = null
        var sharing: Sharing? = null
        var like: Like? = null
        var background_url: String? = null
        var contentType: String? = null
        var cursor: String? = null
        // All bits start set, and only bit 0, for unknownType, is ever cleared.
        var mask0 = -1
        // These flags record that a key appeared, even with a null value, so a present null
        // overwrites a default while a missing key leaves it alone.
        var type_set = false
        var sharing_set = false
        var like_set = false
        var background_url_set = false
        var contentType_set = false
        var cursor_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unknownType = nullableStringAdapter.fromJson(reader)
                    // Example: reading "unknownType" turns -1 (0xffffffff) into 0xfffffffe,
                    // exactly the value tested after the loop.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = nullableFeedStoryTypeAdapter.fromJson(reader)
                    type_set = true
                }
                2 -> {
                    feedStorySlug = stringAdapter.fromJson(reader)
                    if (feedStorySlug == null) {
                        // A missing key is allowed, but an explicit null is an error naming both
                        // the property and the JSON key.
                        throw Util.unexpectedNull("feedStorySlug", "feed_story_slug", reader)
                    }
                }
                3 -> {
                    sharing = nullableSharingAdapter.fromJson(reader)
                    sharing_set = true
                }
                4 -> {
                    like = nullableLikeAdapter.fromJson(reader)
                    like_set = true
                }
                5 -> {
                    background_url = nullableStringAdapter.fromJson(reader)
                    background_url_set = true
                }
                6 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    contentType_set = true
                }
                7 -> {
                    cursor = nullableStringAdapter.fromJson(reader)
                    cursor_set = true
                }
            }
        }
        reader.endObject()
        val result: UnknownFeedStory
        // A cleared bit means the constructor parameter was present; otherwise its default is used
        if (mask0 == 0xfffffffe.toInt()) {
            result = UnknownFeedStory(
                    unknownType = unknownType
            )
        } else {
            // The volatile field is read once into a local; the parameter types are the
            // unknownType string, the int mask and the marker type that selects the defaults
            // constructor.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                constructorRef = UnknownFeedStory::class.java.getDeclaredConstructor(
                        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            result = constructorRef.newInstance(unknownType, mask0, null)
        }
        if (type_set) {
            result.type = type
        }
        // When the key was absent this is still null, so the value set during construction is
        // kept.
        result.feedStorySlug = feedStorySlug ?: result.feedStorySlug
        if (sharing_set) {
            result.sharing = sharing
        }
        if (like_set) {
            result.like = like
        }
        if (background_url_set) {
            result.background_url = background_url
        }
        if (contentType_set) {
            result.contentType = contentType
        }
        if (cursor_set) {
            result.cursor = cursor
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: UnknownFeedStory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written on each call; with Moshi's default writer settings, a name whose
        // value is null is left out of the output.
        writer.name("unknownType")
        nullableStringAdapter.toJson(writer, value.unknownType)
        writer.name("__typename")
        nullableFeedStoryTypeAdapter.toJson(writer, value.type)
        writer.name("feed_story_slug")
        stringAdapter.toJson(writer, value.feedStorySlug)
        writer.name("sharing")
        nullableSharingAdapter.toJson(writer, value.sharing)
        writer.name("liking")
        nullableLikeAdapter.toJson(writer, value.like)
        writer.name("background_url")
        nullableStringAdapter.toJson(writer, value.background_url)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.name("cursor")
        nullableStringAdapter.toJson(writer, value.cursor)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UnknownFeedStory)"
    }
}
