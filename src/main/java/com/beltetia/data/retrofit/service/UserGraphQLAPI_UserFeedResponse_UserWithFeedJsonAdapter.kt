/*
 * Converts a JSON object with a single "user_feed" key to and from UserWithFeed, handing the
 * nested paged list of feed posts to a Moshi adapter for PagedListResponse<FeedPost>. fromJson
 * matches each key against the options, skips unknown keys and demands that user_feed be present
 * and non-null. toJson writes that one key and rejects a null value.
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

class UserGraphQLAPI_UserFeedResponse_UserWithFeedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserGraphQLAPI.UserFeedResponse.UserWithFeed>() {
  /**
   * selectName returns index 0 for "user_feed" and -1 for any other key, which drives the when
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_feed")

  private val pagedListResponseOfFeedPostAdapter: JsonAdapter<PagedListResponse<FeedPost>> =
      moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java,
      FeedPost::class.java), emptySet(), "userFeed")

  override fun fromJson(reader: JsonReader): UserGraphQLAPI.UserFeedResponse.UserWithFeed {
    // Stays null until the key is read, so a missing key can be detected after the loop; if the
    // key repeats, the last value wins.
    var userFeed: PagedListResponse<FeedPost>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once rather than leaving the field unset.
        0 -> userFeed =
            pagedListResponseOfFeedPostAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "userFeed", "user_feed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after endObject, so a missing key fails once the whole object has been
    // consumed.
    return UserGraphQLAPI.UserFeedResponse.UserWithFeed(
        userFeed = userFeed ?: throw Util.missingProperty("userFeed", "user_feed", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserGraphQLAPI.UserFeedResponse.UserWithFeed?) {
   // Callers that must write null wrap this adapter with nullSafe().
   if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_feed")
    pagedListResponseOfFeedPostAdapter.toJson(writer, value_.userFeed)
    writer.endObject()
  }

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("UserGraphQLAPI.UserFeedResponse.UserWithFeed")
      append(')')
    }
}
