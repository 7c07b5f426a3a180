/*
 * Reads and writes SquadListPostCard.Data as a JSON object with title, cta_action and entries
 * keys, using Moshi adapters for a string, a CtaAction and a list of OwnerListItem. fromJson
 * collects whatever known keys appear, skips the rest and builds the Data in one constructor call,
 * while toJson writes the three keys back in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.owner.OwnerListItem

class SquadListPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SquadListPostCard.Data>() {
  /**
   * The indices 0 to 2 that selectName returns match the branches in fromJson, and cta_action maps
   * to the ctaAction property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "cta_action", "entries")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

  private val nullableListOfOwnerListItemAdapter: JsonAdapter<List<OwnerListItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OwnerListItem::class.java),
      emptySet(), "entries")

  override fun toString(): String {
    return "GeneratedJsonAdapter(SquadListPostCard.Data)"
  }

  override fun fromJson(reader: JsonReader): SquadListPostCard.Data {
    reader.beginObject()
    var title: String? = null
    var ctaAction: CtaAction? = null
    var entries: List<OwnerListItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
        2 -> entries = nullableListOfOwnerListItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input reach the constructor as null, and an explicit null gives the
    // same result, so absence and null cannot be told apart here.
    return SquadListPostCard.Data(
        title = title,
        ctaAction = ctaAction,
        entries = entries
    )
  }

  override fun toJson(writer: JsonWriter, value_: SquadListPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
    writer.name("entries")
    nullableListOfOwnerListItemAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
