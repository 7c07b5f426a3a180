/*
 * Maps a JSON object with the keys "following" and "slug" to RankingsPostCard.Entry.Follow and
 * back, renaming "following" to isFollowing. Both values are required and must not be null. Reads
 * accept the keys in any order and ignore extra keys, while writes emit both keys in a fixed
 * order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [RankingsPostCard.Entry.Follow].
 *
 */
public class RankingsPostCard_Entry_FollowJsonAdapter(moshi: Moshi) :
    JsonAdapter<RankingsPostCard.Entry.Follow>() {
  /**
   * selectName returns 0 for "following", 1 for "slug" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("following", "slug")

  /**
   * The "isFollowing" argument only labels lookup errors; the JSON key is still "following".
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFollowing")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  public override fun fromJson(reader: JsonReader): RankingsPostCard.Entry.Follow {
    reader.beginObject()
    var isFollowing: Boolean? = null
    var slug: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull, which names both isFollowing and following, so
        // the error points at the key the server actually sent.
        0 -> isFollowing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollowing", "following", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis throws report a key that is absent, as distinct from the explicit-null errors
    // raised in the loop; isFollowing is checked before slug.
    return RankingsPostCard.Entry.Follow(
        isFollowing = isFollowing ?: throw Util.missingProperty("isFollowing", "following", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RankingsPostCard.Entry.Follow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("following")
    booleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }

  /**
   * The capacity 51 equals the 21-character prefix, the 29-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RankingsPostCard.Entry.Follow").append(')')
    }
}
