/*
 * Unwraps the activity_stream_post object of a post-likes response into the domain FeedPostLikes,
 * through a delegate adapter supplied by Moshi. The reactions and detail adapters read the same
 * JSON key but map it to other types, so the choice of adapter decides what gets parsed. An absent
 * or null payload is an error, and other keys are ignored.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.feedposts.FeedPostLikes

/**
 * ```
 * {
 *   "activity_stream_post" : {
 *     ...
 *   }
 * }
 * ```
 */
class FeedGqlApi_FeedPostLikesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedGqlApi.FeedPostLikesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("activity_stream_post")

    /**
     * Moshi resolves the FeedPostLikes adapter once, here, and every read and write reuses it.
     */
    private val feedPostLikesAdapter: JsonAdapter<FeedPostLikes> =
        moshi.adapter(FeedPostLikes::class.java, emptySet(), "activityStreamPost")

    override fun fromJson(reader: JsonReader): FeedGqlApi.FeedPostLikesResponse {
        var activityStreamPost: FeedPostLikes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If activity_stream_post appears twice, the second value replaces the first.
                0 ->
                    activityStreamPost = feedPostLikesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activityStreamPost", "activity_stream_post", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader has left the object before the result is
        // built.
        reader.endObject()
        return FeedGqlApi.FeedPostLikesResponse(
            activityStreamPost
                ?: throw Util.missingProperty("activityStreamPost", "activity_stream_post", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedGqlApi.FeedPostLikesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_stream_post")
        feedPostLikesAdapter.toJson(writer, value_.activityStreamPost)
        writer.endObject()
    }

    /**
     * The capacity of 54 is 21 + 32 + 1 characters.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("FeedGqlApi.FeedPostLikesResponse").append(')')
    }
}
