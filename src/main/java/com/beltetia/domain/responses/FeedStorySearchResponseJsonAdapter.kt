/*
 * Converts FeedStorySearchResponse to and from JSON with Moshi: fromJson reads the single
 * feed_story_search field through a wildcard PagedListResponse adapter, skipping any other keys,
 * and toJson writes it back as a one-key object.
 */
package com.beltetia.domain.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.feedstories.FeedStory

class FeedStorySearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedStorySearchResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("feed_story_search")

    /**
     * subtypeOf builds the wildcard matching PagedListResponse<out FeedStory>, so the nested
     * adapter is resolved for that exact type.
     */
    private val pagedListResponseOfFeedStoryAdapter: JsonAdapter<PagedListResponse<out FeedStory>> =
            moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java, Types.subtypeOf(FeedStory::class.java)),
                    emptySet(), "feedStorySearch")

    override fun fromJson(reader: JsonReader): FeedStorySearchResponse {
        var feedStorySearch: PagedListResponse<out FeedStory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            @Suppress("REDUNDANT_ELSE_IN_WHEN")
            when (reader.selectName(options)) {
                // An explicit null value throws unexpectedNull; a key that never appears throws
                // missingProperty after the loop.
                0 -> feedStorySearch = pagedListResponseOfFeedStoryAdapter
                        .fromJson(reader) ?: throw Util
                        .unexpectedNull("feedStorySearch", "feed_story_search", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // The missing-key check runs only after endObject, so the whole object is consumed before
        // failing.
        return FeedStorySearchResponse(
                feedStorySearch = feedStorySearch
                        ?: throw Util.missingProperty("feedStorySearch", "feed_story_search", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedStorySearchResponse?) {
        // Nulls throw; wrap with nullSafe to permit them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feed_story_search")
        pagedListResponseOfFeedStoryAdapter.toJson(writer, value_.feedStorySearch)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeedStorySearchResponse)"
    }
}
