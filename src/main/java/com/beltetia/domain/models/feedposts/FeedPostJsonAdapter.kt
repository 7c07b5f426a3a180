/*
 * Converts a FeedPost to and from a JSON object with Moshi, handing each field to a nested adapter
 * taken from the Moshi instance. fromJson reads keys in any order into local variables and records
 * in a bit mask which optional fields were present. It then calls the plain constructor or the
 * Kotlin default-arguments constructor, which it looks up once and caches. cursor is not a
 * constructor parameter, so it is assigned after construction. toJson writes all nine keys in a
 * fixed order.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.media.MediaItem
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class FeedPostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedPost>() {
    /**
     * selectName returns a key's index in this list, and the branches in fromJson depend on that
     * position, so reordering the list needs the same change there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "media_item", "author", "text", "reactions", "user_reaction_kind", "sport_activity",
            "continuePosition", "cursor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableMediaItemAdapter: JsonAdapter<MediaItem?> = moshi.adapter(MediaItem::class.java,
            emptySet(), "mediaItem")

    private val nullableAuthorAdapter: JsonAdapter<MediaItem.Author?> = moshi.adapter(MediaItem.Author::class.java, emptySet(),
            "author")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val nullableReactionsAdapter: JsonAdapter<FeedPost.Reactions?> = moshi.adapter(FeedPost.Reactions::class.java,
            emptySet(), "_reactions")

    private val nullableSportActivityAnnotationAdapter: JsonAdapter<SportActivityAnnotation?> = moshi.adapter(SportActivityAnnotation::class.java,
            emptySet(), "sportActivity")

    /**
     * Long::class.javaObjectType asks Moshi for the boxed Long adapter, which accepts JSON null,
     * rather than the primitive one.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "continuePosition")

    /**
     * Starts empty and is filled on the first decode that lacks an optional field; concurrent
     * first calls may each look it up, and whichever result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<FeedPost>? = null

    override fun fromJson(reader: JsonReader): FeedPost {
        var id: String? = null
        var mediaItem: MediaItem? = null
        var author: MediaItem.Author? = null
        var text: String? = null
        var _reactions: FeedPost.Reactions? = null
        var userReactionKind: String? = null
        var sportActivity: SportActivityAnnotation? = null
        var continuePosition: Long? = null

        var _cursor : String? = null
        var hasCursor = false

        // Starts with all bits set; each optional field read clears its bit (bit 1 for media_item
        // up to bit 7 for continuePosition), and a set bit tells the default constructor to use
        // the default for that parameter. Example: a body with only id and text clears bit 3
        // alone, so mask0 is -9.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for id fails here with unexpectedNull; an absent id is
                    // caught only after the object ends.
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id",
                            reader)
                    }
                }
                1 -> {
                    mediaItem = this.nullableMediaItemAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    author = this.nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    text = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    _reactions = this.nullableReactionsAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    userReactionKind = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    sportActivity = this.nullableSportActivityAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    continuePosition = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }

                // Records that the key was present even when its value is null, so an explicit
                // null can still override the constructor's cursor.
                8 -> {
                    _cursor = nullableStringAdapter.fromJson(reader)
                    hasCursor = true
                }
            }
        }
        reader.endObject()

        // -255 is -1 with bits 1 through 7 cleared (-1 minus 254), meaning every optional field
        // was present, so no defaults are needed. Otherwise the synthetic constructor takes the
        // same eight arguments plus the mask and a marker argument, which is passed as null.
        val result: FeedPost = if (mask0 == -255) {
            // All parameters with defaults are set, invoke the constructor directly
            if (id == null) {
                throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
            }
            FeedPost(id, mediaItem, author, text, _reactions, userReactionKind, sportActivity, continuePosition)
        } else {
            // Reuse the same Constructor if this is the first mask0 with defaults
            val localConstructor: Constructor<FeedPost> = this.constructorRef
                ?: FeedPost::class.java.getDeclaredConstructor(
                        String::class.java, MediaItem::class.java, MediaItem.Author::class.java,
                        String::class.java, FeedPost.Reactions::class.java, String::class.java,
                        SportActivityAnnotation::class.java, Long::class.javaObjectType,
                        Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Both branches end with missingProperty when the id key never appeared.
            if (id == null) {
                throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
            }
            // mask0 guarantees all null parameters are "overridden" with a non-null value
            localConstructor.newInstance(id, mediaItem, author, text, _reactions,
                    userReactionKind, sportActivity, continuePosition, mask0, null)
        }

        // Without this check a missing cursor key would overwrite the constructor's cursor with
        // null.
        if (hasCursor) {
            result.cursor = _cursor
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: FeedPost?) {
        // The adapter never writes JSON null for the whole post; callers needing that must wrap it
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("media_item")
        this.nullableMediaItemAdapter.toJson(writer, value_.mediaItem)
        writer.name("author")
        this.nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value_.text)
        // The JSON key reactions is filled from the _reactions property, mirroring how fromJson
        // passes it to the constructor.
        writer.name("reactions")
        this.nullableReactionsAdapter.toJson(writer, value_._reactions)
        writer.name("user_reaction_kind")
        this.nullableStringAdapter.toJson(writer, value_.userReactionKind)
        writer.name("sport_activity")
        this.nullableSportActivityAnnotationAdapter.toJson(writer, value_.sportActivity)
        writer.name("continuePosition")
        this.nullableLongAdapter.toJson(writer, value_.continuePosition)
        writer.name("cursor")
        this.nullableStringAdapter.toJson(writer, value_.cursor)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FeedPost" + ")"
    }
}
