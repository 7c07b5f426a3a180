/*
 * Maps Like to and from a JSON object with "slug", "liked_by_current_user" and "likes_count".
 * fromJson keeps each value in a nullable local and skips unknown keys. It builds the Like only
 * after endObject, so all three keys must be present and non-null. Errors name both the Kotlin
 * property and the JSON key. toJson writes the three keys in a fixed order.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Like>() {
  /**
   * The order sets the indexes matched in fromJson: 0 slug, 1 liked_by_current_user, 2
   * likes_count.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "liked_by_current_user",
      "likes_count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "slug")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isLiked")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "count")

  override fun fromJson(reader: JsonReader): Like {
    var slug: String? = null
    var isLiked: Boolean? = null
    var count: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins.
      when (reader.selectName(options)) {
        0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
            "slug", reader)
        1 -> isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked",
            "liked_by_current_user", reader)
        2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
            "likes_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"slug":"a","likes_count":2} reaches this point with isLiked null. It throws
    // missingProperty naming isLiked and liked_by_current_user.
    return Like(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        isLiked = isLiked ?: throw Util.missingProperty("isLiked", "liked_by_current_user",
            reader),
        count = count ?: throw Util.missingProperty("count", "likes_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Like?) {
    // Callers that need to write null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("liked_by_current_user")
    booleanAdapter.toJson(writer, value_.isLiked)
    writer.name("likes_count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  /**
   * 26 is the exact length of "GeneratedJsonAdapter(Like)": 21 + 4 + 1.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Like").append(')') }
}
