/*
 * Converts TeamGqlApi.TeamActivityStreamPostsResponse.TeamWithPosts to and from a JSON object with
 * one required key, activity_stream_posts. That key holds a page of feed posts, which is decoded
 * by a PagedListResponse<FeedPost> adapter from Moshi. fromJson rejects the object in two ways: if
 * the value is JSON null, or if the key never appears. toJson writes the single key and passes the
 * page to the same adapter.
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
import java.io.IOException

class TeamGqlApi_TeamActivityStreamPostsResponse_TeamWithPostsJsonAdapter(moshi: Moshi) :
        JsonAdapter<TeamGqlApi.TeamActivityStreamPostsResponse.TeamWithPosts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activity_stream_posts")

    /**
     * The parameterized type tells Moshi to build the PagedListResponse adapter with FeedPost as
     * its element type, so each post is decoded by the FeedPost adapter.
     */
    private val pagedListResponseOfFeedPostAdapter: JsonAdapter<PagedListResponse<FeedPost>> =
            moshi.adapter<PagedListResponse<FeedPost>>(Types.newParameterizedType(PagedListResponse::class.java,
            FeedPost::class.java), emptySet(), "activityStreamPosts")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TeamGqlApi.TeamActivityStreamPostsResponse.TeamWithPosts {
        var activityStreamPosts: PagedListResponse<FeedPost>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activityStreamPosts = pagedListResponseOfFeedPostAdapter.fromJson(reader)
                    // An explicit null fails at once with unexpectedNull, naming both the property
                    // and the JSON key. For example, {"activity_stream_posts":null} throws here.
                    if (activityStreamPosts == null) {
                        throw Util.unexpectedNull("activityStreamPosts", "activity_stream_posts", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This catches the key never appearing, as in {}, which throws missingProperty instead;
        // past this check activityStreamPosts is known to be non-null.
        if (activityStreamPosts == null) {
            throw Util.missingProperty("activityStreamPosts", "activity_stream_posts", reader)
        }
        return TeamGqlApi.TeamActivityStreamPostsResponse.TeamWithPosts(
    activityStreamPosts = activityStreamPosts
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TeamGqlApi.TeamActivityStreamPostsResponse.TeamWithPosts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_stream_posts")
        // The property is non-nullable, so this always writes a page object and never null.
        pagedListResponseOfFeedPostAdapter.toJson(writer, value_.activityStreamPosts)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(TeamGqlApi.TeamActivityStreamPostsResponse.TeamWithPosts)"
}
