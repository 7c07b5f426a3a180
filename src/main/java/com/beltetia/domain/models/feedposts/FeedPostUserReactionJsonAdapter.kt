/*
 * Converts a FeedPostUserReaction to and from a JSON object with the keys "reactor" and "kind",
 * handing the nested values to Moshi adapters for User and ReactionKind. fromJson reads the object
 * once and keeps each value in a local. It builds the result only after the closing brace, so both
 * keys are required and neither may be null. toJson always writes both keys in a fixed order.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User

class FeedPostUserReactionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedPostUserReaction>() {
  /**
   * The order sets the indexes that fromJson matches on: 0 is "reactor" and 1 is "kind".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reactor", "kind")

  private val userAdapter: JsonAdapter<User> = moshi.adapter<User>(User::class.java,
      emptySet(), "user")

  private val reactionKindAdapter: JsonAdapter<FeedPostReactions.ReactionKind> =
      moshi.adapter<FeedPostReactions.ReactionKind>(FeedPostReactions.ReactionKind::class.java,
      emptySet(), "reaction")

  override fun fromJson(reader: JsonReader): FeedPostUserReaction {
    var user: User? = null
    var reaction: FeedPostReactions.ReactionKind? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a known key or -1. If a key appears twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once. The error names both the Kotlin property and the
        // JSON key.
        0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "reactor", reader)
        1 -> reaction = reactionKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reaction",
            "kind", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is only found here, after endObject. For example, {"reactor":{...}} throws
    // missingProperty for reaction/kind.
    return FeedPostUserReaction(
        user = user ?: throw Util.missingProperty("user", "reactor", reader),
        reaction = reaction ?: throw Util.missingProperty("reaction", "kind", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedPostUserReaction?) {
    if (value_ == null) {
      // Callers that need to write null must use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reactor")
    userAdapter.toJson(writer, value_.user)
    writer.name("kind")
    reactionKindAdapter.toJson(writer, value_.reaction)
    writer.endObject()
  }

  /**
   * 42 is the exact length of "GeneratedJsonAdapter(FeedPostUserReaction)": 21 + 20 + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FeedPostUserReaction").append(')') }
}
