/*
 * Reads and writes FeedPost.Reactions as a JSON object with "sorted_kinds" and "total_count". Both
 * fields are nullable, so an absent key and an explicit JSON null both end up as null. No
 * missing-property or unexpected-null check ever runs. toJson always passes both fields to their
 * nested adapters in a fixed order.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedPost_ReactionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedPost.Reactions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sorted_kinds", "total_count")

  /**
   * The parameterized List<ReactionKind> type keeps the element type that List::class alone would
   * lose. This lets Moshi decode each entry as a ReactionKind.
   */
  private val nullableListOfReactionKindAdapter: JsonAdapter<List<FeedPostReactions.ReactionKind>?>
      = moshi.adapter<List<FeedPostReactions.ReactionKind>?>(Types.newParameterizedType(List::class.java, FeedPostReactions.ReactionKind::class.java), emptySet(),
      "sortedKinds")

  /**
   * javaObjectType asks for the boxed Integer, so the adapter can return null for a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "totalCount")

  override fun fromJson(reader: JsonReader): FeedPost.Reactions {
    var sortedKinds: List<FeedPostReactions.ReactionKind>? = null
    var totalCount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"total_count":3} gives sortedKinds = null and totalCount = 3. An unknown
        // key such as "extra" is skipped.
        0 -> sortedKinds = nullableListOfReactionKindAdapter.fromJson(reader)
        1 -> totalCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedPost.Reactions(
        sortedKinds = sortedKinds,
        totalCount = totalCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedPost.Reactions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sorted_kinds")
    nullableListOfReactionKindAdapter.toJson(writer, value_.sortedKinds)
    writer.name("total_count")
    nullableIntAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }

  /**
   * 40 is the exact length of "GeneratedJsonAdapter(FeedPost.Reactions)": 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FeedPost.Reactions").append(')') }

}
