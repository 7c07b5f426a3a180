/*
 * Maps the inner dismiss-card object, a JSON object with one required boolean key success, to and
 * from PostCardGqlApi.DismissCardResponse.DismissCard; the outer response adapter delegates to it.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostCardGqlApi_DismissCardResponse_DismissCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostCardGqlApi.DismissCardResponse.DismissCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  /**
   * The adapter is looked up by the primitive boolean type, and its result is still checked for
   * null below so success is never stored as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  public override fun fromJson(reader: JsonReader):
      PostCardGqlApi.DismissCardResponse.DismissCard {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {} ends the loop with success still null and fails here, while
    // {"success":false} yields DismissCard(success = false).
    return PostCardGqlApi.DismissCardResponse.DismissCard(
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PostCardGqlApi.DismissCardResponse.DismissCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // This key is always written, because success cannot be null.
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("PostCardGqlApi.DismissCardResponse.DismissCard")
      append(')') }
}
