/*
 * Converts FeedStoryResponse to and from a JSON object whose only key, feed_story, holds a
 * FeedStory handled by the adapter Moshi supplies for that type. Reading skips unknown keys and
 * keeps the last feed_story value seen. It builds the response only after the object closes.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.feedstories.FeedStory

class FeedStoriesGraphQLAPI_FeedStoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedStoriesGraphQLAPI.FeedStoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feed_story")

    private val feedStoryAdapter: JsonAdapter<FeedStory> = moshi.adapter(FeedStory::class.java,
        emptySet(), "feedStory")

    override fun fromJson(reader: JsonReader): FeedStoriesGraphQLAPI.FeedStoryResponse {
        reader.beginObject()
        var feedStory: FeedStory? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null feed_story value throws immediately, and the error names both the Kotlin
                // property and the JSON key.
                0 -> feedStory = feedStoryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feedStory", "feed_story", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object never held feed_story, building fails here instead of producing a response
        // without a story.
        return FeedStoriesGraphQLAPI.FeedStoryResponse(
            feedStory = feedStory ?: throw Util.missingProperty("feedStory", "feed_story", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedStoriesGraphQLAPI.FeedStoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feed_story")
        feedStoryAdapter.toJson(writer, value_.feedStory)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedStoriesGraphQLAPI.FeedStoryResponse)"
}
