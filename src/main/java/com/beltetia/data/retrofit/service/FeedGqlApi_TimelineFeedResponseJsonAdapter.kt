/*
 * Converts the timeline_feed JSON wrapper to and from a TimelineFeedResponse, handing the paged
 * list of FeedPost entries to a Moshi adapter resolved once in the constructor. fromJson scans the
 * object's keys, keeps the timeline_feed value and fails if that key is absent or null. toJson
 * always writes that single key.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.data.retrofit.service.FeedGqlApi.TimelineFeedResponse
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.responses.PagedListResponse

class FeedGqlApi_TimelineFeedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TimelineFeedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "timeline_feed")

  /**
   * Resolved from the parameterized type PagedListResponse<FeedPost>, so Moshi supplies the
   * adapter for that exact generic form; the last argument names the property in error messages.
   */
  private val pagedListResponseOfFeedPostAdapter:
      JsonAdapter<PagedListResponse<FeedPost>> = moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java,
      FeedPost::class.java), emptySet(), "timelineFeed")

  override fun toString(): String = "GeneratedJsonAdapter(FeedGqlApi.TimelineFeedResponse)"

  override fun fromJson(reader: JsonReader): TimelineFeedResponse {
    var timelineFeed: PagedListResponse<FeedPost>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated timeline_feed key overwrites the earlier value, and an explicit JSON null
        // fails at once with the property and key names.
        0 -> timelineFeed = pagedListResponseOfFeedPostAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timelineFeed", "timeline_feed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned on the next key, so extra server
          // fields never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when the key never appeared, since a present null already threw above.
    return TimelineFeedResponse(
        timelineFeed = timelineFeed ?: throw Util.missingProperty("timelineFeed", "timeline_feed",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TimelineFeedResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeline_feed")
    pagedListResponseOfFeedPostAdapter.toJson(writer, value.timelineFeed)
    writer.endObject()
  }
}
