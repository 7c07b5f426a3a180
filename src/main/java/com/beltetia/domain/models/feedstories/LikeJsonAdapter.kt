/*
 * Reads and writes a Like as a JSON object with three required keys.
 */
package com.beltetia.domain.models.feedstories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Field adapters are looked up once, at construction, and reused on every call.
 */
class LikeJsonAdapter(moshi: Moshi) : JsonAdapter<Like>() {

    /**
     * The index of each name here is the branch number selectName returns below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("slug", "liked_by_current_user", "likes_count")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "slug"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isLiked"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "count"
    )


    override fun fromJson(reader: JsonReader): Like {
        reader.beginObject()
        var slug: String? = null
        var isLiked: Boolean? = null
        var count: Int? = null
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while an absent key is only caught
                // after the loop.
                0 -> {
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "slug",
                        "slug",
                        reader
                    )
                }
                1 -> {
                    isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isLiked",
                        "liked_by_current_user",
                        reader
                    )
                }
                2 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "count",
                        "likes_count",
                        reader
                    )
                }
            }
        }
        // A missing key throws after the object is consumed; for example,
        // {"slug":"a","likes_count":3} fails on liked_by_current_user.
        reader.endObject()
        return Like(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            isLiked = isLiked ?: throw Util.missingProperty(
                "isLiked",
                "liked_by_current_user",
                reader
            ),
            count = count ?: throw Util.missingProperty("count", "likes_count", reader)
        )
    }

    /**
     * Keys are always written in the fixed order slug, liked_by_current_user, likes_count,
     * whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value: Like?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("liked_by_current_user")
        booleanAdapter.toJson(writer, value.isLiked)
        writer.name("likes_count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Like)"
}
