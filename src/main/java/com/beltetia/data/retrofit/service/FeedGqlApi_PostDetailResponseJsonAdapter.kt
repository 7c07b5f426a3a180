/*
 * Maps the post-detail response, a single activity_stream_post object, to a PostDetailResponse
 * that holds a FeedPost. fromJson requires the key with a non-null value and ignores other keys.
 * toJson writes the wrapper back, with the delegate serialising the post.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.feedposts.FeedPost

/**
 * ```
 * {
 *   "activity_stream_post" : {
 *     ...
 *   }
 * }
 * ```
 */
class FeedGqlApi_PostDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedGqlApi.PostDetailResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("activity_stream_post")

    /**
     * The likes and reactions responses use this same JSON key, but here it is decoded as a full
     * FeedPost.
     */
    private val feedPostAdapter: JsonAdapter<FeedPost> = moshi.adapter(FeedPost::class.java, emptySet(), "activityStreamPost")

    override fun fromJson(reader: JsonReader): FeedGqlApi.PostDetailResponse {
        var activityStreamPost: FeedPost? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    activityStreamPost = feedPostAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activityStreamPost", "activity_stream_post", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // When selectName returns -1 it consumes no name, so skipName has to come
                    // before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis throw turns an absent key into missingProperty, for example when the response
        // is an empty {}.
        return FeedGqlApi.PostDetailResponse(
            activityStreamPost
                ?: throw Util.missingProperty("activityStreamPost", "activity_stream_post", reader)
        )
    }

    /**
     * A null value is rejected outright instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FeedGqlApi.PostDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_stream_post")
        feedPostAdapter.toJson(writer, value_.activityStreamPost)
        writer.endObject()
    }

    /**
     * The capacity of 51 is 21 + 29 + 1 characters.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("FeedGqlApi.PostDetailResponse").append(')')
    }
}
