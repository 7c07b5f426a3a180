/*
 * Converts a form-guide post card's Data to and from a JSON object holding one "entries" array,
 * handing each array element to the TeamFormGuideElement.Data adapter taken from the Moshi
 * instance. Reading demands that "entries" be present and non-null, and it skips any other key.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.elements.TeamFormGuideElement

class FormGuidePostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<FormGuidePostCard.Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("entries")

  private val listOfDataAdapter: JsonAdapter<List<TeamFormGuideElement.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeamFormGuideElement.Data::class.java),
      emptySet(), "entries")

  override fun fromJson(reader: JsonReader): FormGuidePostCard.Data {
    var entries: List<TeamFormGuideElement.Data>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, while a key that never appears leaves entries null until
        // the check after the loop.
        0 -> entries = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries",
            "entries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null entries at this point means the key was absent, and that is reported as a missing
    // property instead of falling back to an empty list.
    return FormGuidePostCard.Data(
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FormGuidePostCard.Data?) {
    if (value_ == null) {
      // Wrapping this adapter with nullSafe() writes JSON null instead of reaching this throw.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    listOfDataAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FormGuidePostCard.Data").append(')') }
}
