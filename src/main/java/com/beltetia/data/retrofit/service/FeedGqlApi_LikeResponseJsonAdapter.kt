/*
 * Converts between the JSON object {"like": ...} and FeedGqlApi.LikeResponse, handing the nested
 * value to the Like adapter taken from the Moshi passed to the constructor. Reading scans the
 * object's names once and keeps the last "like" value seen. It rejects a null or absent value.
 * Writing always emits exactly that one name.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.feedposts.Like

class FeedGqlApi_LikeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedGqlApi.LikeResponse>() {
  /**
   * Index 0 in the when below stands for "like"; any other name makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("like")

  private val likeAdapter: JsonAdapter<Like> = moshi.adapter<Like>(Like::class.java,
      emptySet(), "like")

  override fun fromJson(reader: JsonReader): FeedGqlApi.LikeResponse {
    var like: Like? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> like = likeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like", "like",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "like" key throws here, after endObject, so {} fails with a
    // missing-property error and not an unexpected-null one.
    return FeedGqlApi.LikeResponse(
        like = like ?: throw Util.missingProperty("like", "like", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedGqlApi.LikeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("like")
    likeAdapter.toJson(writer, value_.like)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FeedGqlApi.LikeResponse").append(')') }
}
