/*
 * Converts the Data wrapper of an information list card to and from a JSON object with a single
 * informations key. The list is read and written by a List<Entry> adapter obtained from Moshi,
 * which hands each element to the Entry adapter.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class InformationListPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InformationListPostCard.Data>() {
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("InformationListPostCard.Data").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("informations")

  /**
   * Types.newParameterizedType supplies the full List<Entry> type so Moshi can pick a collection
   * adapter; a raw List class would lose the element type.
   */
  private val nullableListOfEntryAdapter: JsonAdapter<List<InformationListPostCard.Entry>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          InformationListPostCard.Entry::class.java), emptySet(), "informations")

  public override fun fromJson(reader: JsonReader): InformationListPostCard.Data {
    var informations: List<InformationListPostCard.Entry>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing informations key and a null one both leave the list null; unknown keys are
        // skipped below.
        0 -> informations = nullableListOfEntryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InformationListPostCard.Data(
        informations = informations
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InformationListPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("informations")
    nullableListOfEntryAdapter.toJson(writer, value_.informations)
    writer.endObject()
  }
}
