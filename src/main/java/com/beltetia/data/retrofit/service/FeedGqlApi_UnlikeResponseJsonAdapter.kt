/*
 * Maps FeedGqlApi.UnlikeResponse to and from an object whose single key is "unlike", even though
 * the Kotlin property it fills is like and the value is parsed by the Like adapter. Unknown keys
 * are skipped, and a null or absent "unlike" value throws. Writing always produces {"unlike":
 * ...}.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.feedposts.Like

class FeedGqlApi_UnlikeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedGqlApi.UnlikeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unlike")

  private val likeAdapter: JsonAdapter<Like> = moshi.adapter<Like>(Like::class.java, emptySet(),
      "like")

  override fun fromJson(reader: JsonReader): FeedGqlApi.UnlikeResponse {
    var like: Like? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "like" key in the JSON does not match here; it falls to the -1 branch and is skipped,
        // so only "unlike" can supply the value.
        0 -> like = likeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like", "unlike",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedGqlApi.UnlikeResponse(
        like = like ?: throw Util.missingProperty("like", "unlike", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedGqlApi.UnlikeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unlike")
    likeAdapter.toJson(writer, value_.like)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FeedGqlApi.UnlikeResponse").append(')') }
}
