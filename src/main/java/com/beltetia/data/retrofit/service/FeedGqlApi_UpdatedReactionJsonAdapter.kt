/*
 * Maps the updated-reaction JSON object onto UpdatedReaction and back, with one delegate adapter
 * per value type. fromJson fills three nullable locals in whatever order the keys arrive, then
 * builds the object: reaction_kind_by_current_user may be null or absent, while sorted_kinds and
 * total_count must be present and non-null. toJson passes all three properties to their adapters
 * under fixed keys, in declaration order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.data.retrofit.service.FeedGqlApi.UpdatedReaction
import com.beltetia.domain.models.feedposts.FeedPostReactions

class FeedGqlApi_UpdatedReactionJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatedReaction>() {
  /**
   * The order of these names sets the indices that selectName returns, and the when branches in
   * fromJson must match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "reaction_kind_by_current_user",
      "sorted_kinds",
      "total_count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reactionKindByCurrentUser")

  /**
   * Built as List<ReactionKind>, so each element is parsed by whatever adapter Moshi resolves for
   * that enum.
   */
  private val listOfReactionKindAdapter:
      JsonAdapter<List<FeedPostReactions.ReactionKind>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FeedPostReactions.ReactionKind::class.java), emptySet(), "sortedKinds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCount")

  override fun toString(): String = "GeneratedJsonAdapter(FeedGqlApi.UpdatedReaction)"

  override fun fromJson(reader: JsonReader): UpdatedReaction {
    var reactionKindByCurrentUser: String? = null
    var sortedKinds: List<FeedPostReactions.ReactionKind>? = null
    var totalCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here: a JSON null and an absent key both leave reactionKindByCurrentUser
        // null.
        0 -> reactionKindByCurrentUser = nullableStringAdapter.fromJson(reader)
        // Unlike the nullable string, a JSON null here is an error naming both the Kotlin property
        // and its JSON key.
        1 -> sortedKinds = listOfReactionKindAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sortedKinds", "sorted_kinds", reader)
        2 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "total_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only reactionKindByCurrentUser may stay null; the other two throw missingProperty when their
    // key never appeared, so an object with only total_count fails on sorted_kinds.
    return UpdatedReaction(
        reactionKindByCurrentUser = reactionKindByCurrentUser,
        sortedKinds = sortedKinds ?: throw Util.missingProperty("sortedKinds", "sorted_kinds",
            reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdatedReaction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reaction_kind_by_current_user")
    nullableStringAdapter.toJson(writer, value.reactionKindByCurrentUser)
    writer.name("sorted_kinds")
    listOfReactionKindAdapter.toJson(writer, value.sortedKinds)
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)
    writer.endObject()
  }
}
