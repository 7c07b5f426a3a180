/*
 * Converts a peer-assessment user between JSON and TeamAPI.PeerAssessmentsBody.User using Moshi.
 * fromJson walks the object once and matches each key against options by index. It hands each
 * value to the Int adapter or the nullable String adapter, then builds the object. toJson writes
 * the three keys back in a fixed order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeamAPI_PeerAssessmentsBody_UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamAPI.PeerAssessmentsBody.User>() {
  /**
   * Key order here fixes the indices that selectName returns and that the when branches in
   * fromJson match: 0 rank, 1 user_slug, 2 fake_user_name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rank",
      "user_slug",
      "fake_user_name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

  /**
   * One nullable String adapter serves both slug fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userSlug")

  override fun fromJson(reader: JsonReader): TeamAPI.PeerAssessmentsBody.User {
    var rank: Int? = null
    var userSlug: String? = null
    var fakeUserName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for rank fails here, while an absent rank fails later as a missing
        // property; both slugs accept either null or absence.
        0 -> rank = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("rank", "rank", reader)
        1 -> userSlug = nullableStringAdapter.fromJson(reader)
        2 -> fakeUserName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeamAPI.PeerAssessmentsBody.User(
        rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
        userSlug = userSlug,
        fakeUserName = fakeUserName
    )
  }

  override fun toJson(writer: JsonWriter, value_: TeamAPI.PeerAssessmentsBody.User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.name("user_slug")
    nullableStringAdapter.toJson(writer, value_.userSlug)
    writer.name("fake_user_name")
    nullableStringAdapter.toJson(writer, value_.fakeUserName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TeamAPI.PeerAssessmentsBody.User)"
}
