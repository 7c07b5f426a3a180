/*
 * Converts the reactions summary of a feed post card to and from JSON: a required count, an
 * optional list of reaction kinds, and an optional kind chosen by the current user. fromJson
 * gathers the three keys, skipping any others, and then builds Reactions. toJson writes them back
 * under the same names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.feedposts.FeedPostReactions.ReactionKind
import com.beltetia.domain.models.postcard.FeedPostCard.Reactions

class FeedPostCard_ReactionsJsonAdapter(moshi: Moshi) : JsonAdapter<Reactions>() {
  /**
   * Indices 0 to 2 map to count, sorted_kinds and reaction_kind_by_current_user in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "sorted_kinds",
      "reaction_kind_by_current_user")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  /**
   * The list type is built at runtime with Types.newParameterizedType because List<ReactionKind>
   * cannot be expressed as a single Class; each element is then read through Moshi's adapter for
   * ReactionKind.
   */
  private val nullableListOfReactionKindAdapter: JsonAdapter<List<ReactionKind>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReactionKind::class.java),
      emptySet(), "sortedKinds")

  private val nullableReactionKindAdapter: JsonAdapter<ReactionKind?> =
      moshi.adapter(ReactionKind::class.java, emptySet(), "userReactionKind")

  /**
   * Example: {"count":3} yields totalCount 3 with both other fields null, while {"count":null} or
   * a body without count throws.
   */
  override fun fromJson(reader: JsonReader): Reactions {
    var totalCount: Int? = null
    var sortedKinds: List<ReactionKind>? = null
    var userReactionKind: ReactionKind? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "count", reader)
        1 -> sortedKinds = nullableListOfReactionKindAdapter.fromJson(reader)
        2 -> userReactionKind = nullableReactionKindAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Reactions(
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "count", reader),
        sortedKinds = sortedKinds,
        userReactionKind = userReactionKind
    )
  }

  override fun toJson(writer: JsonWriter, value_: Reactions?) {
    // A null Reactions is rejected; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("sorted_kinds")
    nullableListOfReactionKindAdapter.toJson(writer, value_.sortedKinds)
    writer.name("reaction_kind_by_current_user")
    nullableReactionKindAdapter.toJson(writer, value_.userReactionKind)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FeedPostCard.Reactions").append(')') }
}
