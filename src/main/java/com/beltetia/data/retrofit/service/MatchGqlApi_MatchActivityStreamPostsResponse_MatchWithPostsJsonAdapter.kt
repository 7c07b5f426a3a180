/*
 * Decodes the MatchWithPosts object nested under "match_from_slug". Its only field,
 * "activity_stream_posts", holds a paged list of feed posts. The field is required: fromJson
 * throws if the value is null or the key is absent, and toJson writes it back under the same key.
 * Paging and the parsing of each post are left to the PagedListResponse<FeedPost> adapter that
 * Moshi resolves at construction.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.responses.PagedListResponse

@Suppress("unused")
class MatchGqlApi_MatchActivityStreamPostsResponse_MatchWithPostsJsonAdapter(moshi: Moshi)
    : JsonAdapter<MatchGqlApi.MatchActivityStreamPostsResponse.MatchWithPosts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activity_stream_posts")
    /**
     * Types.newParameterizedType keeps the FeedPost type argument that
     * PagedListResponse::class.java alone would lose to erasure. This lets Moshi pick an adapter
     * that decodes the items as FeedPost.
     */
    private val pagedListResponseOfFeedPostAdapter: JsonAdapter<PagedListResponse<FeedPost>> =
            moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java, FeedPost::class.java), emptySet(), "activityStreamPosts")

    override fun fromJson(reader: JsonReader):
            MatchGqlApi.MatchActivityStreamPostsResponse.MatchWithPosts {
        var activityStreamPosts: PagedListResponse<FeedPost>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activityStreamPosts = pagedListResponseOfFeedPostAdapter.fromJson(reader)
                    // Rejects "activity_stream_posts": null at once, with an error naming both the
                    // Kotlin property and the JSON key.
                    if (activityStreamPosts == null) {
                        throw Util.unexpectedNull("activityStreamPosts",
                                "activity_stream_posts", reader)
                    }
                }
                -1 -> { // Unknown name, skip it.
                    // Any other key is skipped, name first and then value, because selectName does
                    // not consume an unmatched name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If activityStreamPosts is still null here, the key was absent and missingProperty
        // throws, so an empty object {} fails.
        return MatchGqlApi.MatchActivityStreamPostsResponse.MatchWithPosts(
                activityStreamPosts = activityStreamPosts ?: throw Util.missingProperty("activityStreamPosts", "activity_stream_posts", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: MatchGqlApi.MatchActivityStreamPostsResponse.MatchWithPosts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_stream_posts")
        pagedListResponseOfFeedPostAdapter.toJson(writer, value_.activityStreamPosts)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(MatchGqlApi.MatchActivityStreamPostsResponse.MatchWithPosts)"
}
