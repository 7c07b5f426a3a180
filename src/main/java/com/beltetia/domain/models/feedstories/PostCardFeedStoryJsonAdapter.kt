/*
 * Converts PostCardFeedStory to and from JSON objects with Moshi, delegating each key to a
 * sub-adapter fetched once from the Moshi instance. fromJson tracks the sole constructor
 * parameter, card, in a bit mask and the other known keys, except the slug, in presence flags. It
 * then builds the story and assigns only the properties whose keys appeared. actualPostCard is
 * read and written under its own property name, and toJson emits all nine keys in the order of the
 * options list.
 */
package com.beltetia.domain.models.feedstories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.models.postcard.PostCard
import java.lang.reflect.Constructor

// Generated code.
internal class PostCardFeedStoryJsonAdapter(moshi: Moshi) : JsonAdapter<PostCardFeedStory>() {

    /**
     * Positions match the when branches in fromJson; "card" feeds postCard and "liking" feeds
     * like.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("card", "actualPostCard", "__typename", "feed_story_slug", "sharing", "liking", "background_url", "content_type", "cursor")

    private val nullableDataAdapter: JsonAdapter<PostCardFeedStory.Data?> =
            moshi.adapter(PostCardFeedStory.Data::class.java, emptySet(), "postCard")

    private val nullablePostCardAdapter: JsonAdapter<PostCard?> =
            moshi.adapter(PostCard::class.java, emptySet(), "actualPostCard")

    private val nullableFeedStoryTypeAdapter: JsonAdapter<FeedStoryType?> =
            moshi.adapter(FeedStoryType::class.java, emptySet(), "type")

    /**
     * Non-nullable, so an explicit null for feed_story_slug throws instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "feedStorySlug")

    private val nullableSharingAdapter: JsonAdapter<Sharing?> =
            moshi.adapter(Sharing::class.java, emptySet(), "sharing")

    private val nullableLikeAdapter: JsonAdapter<Like?> =
            moshi.adapter(Like::class.java, emptySet(), "like")

    /**
     * Reused for background_url, content_type and cursor.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "background_url")

    /**
     * Holds the reflected defaults-aware constructor after the first object lacking "card";
     * volatile makes the cached value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PostCardFeedStory>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PostCardFeedStory)"

    override fun fromJson(reader: JsonReader): PostCardFeedStory {
        var postCard: PostCardFeedStory.Data? = null
        var actualPostCard1: PostCard? = null
        var _type: FeedStoryType? = null
        var feedStorySlug1: String? = null
        var sharing: Sharing? = null
        var like: Like? = null
        var background_url: String? = null
        var contentType: String? = null
        var cursor: String? = null

        // Presence flags: a key seen with a null value still overwrites the property, while a
        // missing key leaves whatever the constructed object holds. Here actualPostCard is the
        // flag and actualPostCard1 the value read.
        var actualPostCard = false
        var type1 = false
        var sharing1 = false
        var like1 = false
        var background_url1 = false
        var contentType1 = false
        var cursor1 = false
        // Each cleared bit marks a constructor parameter that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    postCard = this.nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    actualPostCard1 = this.nullablePostCardAdapter.fromJson(reader)
                    actualPostCard = true
                }
                2 -> {
                    _type = this.nullableFeedStoryTypeAdapter.fromJson(reader)
                    type1 = true
                }
                // No flag for the slug; a null feedStorySlug1 after the loop stands for an absent
                // key.
                3 -> feedStorySlug1 = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("feedStorySlug", "feed_story_slug", reader)
                4 -> {
                    sharing = this.nullableSharingAdapter.fromJson(reader)
                    sharing1 = true
                }
                5 -> {
                    like = this.nullableLikeAdapter.fromJson(reader)
                    like1 = true
                }
                6 -> {
                    background_url = this.nullableStringAdapter.fromJson(reader)
                    background_url1 = true
                }
                7 -> {
                    contentType = this.nullableStringAdapter.fromJson(reader)
                    contentType1 = true
                }
                8 -> {
                    cursor = this.nullableStringAdapter.fromJson(reader)
                    cursor1 = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: PostCardFeedStory
        // Only bit 0 matters: reading "card" gives 0xfffffffe and the plain constructor, while an
        // absent "card" leaves the mask at -1, so the synthetic constructor supplies postCard's
        // default of null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All constructor parameters were present.
            result = PostCardFeedStory(
                    postCard = postCard
            )
        } else {
            // Missing parameters take their defaults through the synthetic constructor.
            val localConstructor: Constructor<PostCardFeedStory> = this.constructorRef
                    ?: PostCardFeedStory::class.java.getDeclaredConstructor(
                            PostCardFeedStory.Data::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which parameters to default; the trailing
            // marker argument is null.
            result = localConstructor.newInstance(
                    postCard, mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
        // actualPostCard is not a constructor parameter, so it is assigned afterwards and only
        // when its key appeared.
        if (actualPostCard) {
            result.actualPostCard = actualPostCard1
        }
        if (type1) {
            result.type = _type
        }
        // Falls back to the slug the constructed object already holds when the key was absent.
        result.feedStorySlug = feedStorySlug1 ?: result.feedStorySlug
        if (sharing1) {
            result.sharing = sharing
        }
        if (like1) {
            result.like = like
        }
        if (background_url1) {
            result.background_url = background_url
        }
        if (contentType1) {
            result.contentType = contentType
        }
        if (cursor1) {
            result.cursor = cursor
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PostCardFeedStory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes each property, null ones included; the writer's serializeNulls setting decides
        // whether null-valued keys reach the output.
        writer.beginObject()
        writer.name("card")
        this.nullableDataAdapter.toJson(writer, value_.postCard)
        writer.name("actualPostCard")
        this.nullablePostCardAdapter.toJson(writer, value_.actualPostCard)
        writer.name("__typename")
        this.nullableFeedStoryTypeAdapter.toJson(writer, value_.type)
        writer.name("feed_story_slug")
        this.stringAdapter.toJson(writer, value_.feedStorySlug)
        writer.name("sharing")
        this.nullableSharingAdapter.toJson(writer, value_.sharing)
        writer.name("liking")
        this.nullableLikeAdapter.toJson(writer, value_.like)
        writer.name("background_url")
        this.nullableStringAdapter.toJson(writer, value_.background_url)
        writer.name("content_type")
        this.nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("cursor")
        this.nullableStringAdapter.toJson(writer, value_.cursor)
        writer.endObject()
    }
}
