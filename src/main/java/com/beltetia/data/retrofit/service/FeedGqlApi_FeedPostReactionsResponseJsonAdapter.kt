/*
 * Decodes and encodes the post-reactions response, in which activity_stream_post carries a
 * FeedPostWithReactions. One pass reads the object: the known key goes to the delegate adapter,
 * any other key is skipped along with its value, and the result is built only after the object
 * closes. A missing or null payload raises a Moshi data exception instead of producing a partial
 * response.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.feedposts.FeedPostWithReactions

/**
 * ```
 * {
 *   "activity_stream_post" : {
 *     ...
 *   }
 * }
 * ```
 */
class FeedGqlApi_FeedPostReactionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedGqlApi.FeedPostReactionsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("activity_stream_post")

    /**
     * The delegate decides how the nested reaction data is read; this class handles only the
     * wrapper.
     */
    private val feedPostWithReactionsAdapter: JsonAdapter<FeedPostWithReactions> =
        moshi.adapter(FeedPostWithReactions::class.java, emptySet(), "activityStreamPost")

    override fun fromJson(reader: JsonReader): FeedGqlApi.FeedPostReactionsResponse {
        var activityStreamPost: FeedPostWithReactions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"activity_stream_post":null} throws here, while {"meta":{}} is
                // skipped and later fails as missing.
                0 ->
                    activityStreamPost = feedPostWithReactionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activityStreamPost", "activity_stream_post", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedGqlApi.FeedPostReactionsResponse(
            activityStreamPost
                ?: throw Util.missingProperty("activityStreamPost", "activity_stream_post", reader)
        )
    }

    /**
     * It writes one name and delegates the value, so the output always holds exactly the
     * activity_stream_post key.
     */
    override fun toJson(writer: JsonWriter, value_: FeedGqlApi.FeedPostReactionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_stream_post")
        feedPostWithReactionsAdapter.toJson(writer, value_.activityStreamPost)
        writer.endObject()
    }

    /**
     * The capacity of 58 is 21 + 36 + 1 characters.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("FeedGqlApi.FeedPostReactionsResponse").append(')')
    }
}
