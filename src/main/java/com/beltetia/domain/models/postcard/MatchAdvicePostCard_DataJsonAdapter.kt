/*
 * Converts MatchAdvicePostCard.Data, the nested object under a card's data key, to and from JSON
 * with a title string and a cta_action object. Reading leaves both null when their key is missing
 * or null and skips unknown keys; writing always emits both keys.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.CtaAction

class MatchAdvicePostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<MatchAdvicePostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "cta_action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "cta")

  override fun fromJson(reader: JsonReader): MatchAdvicePostCard.Data {
    reader.beginObject()
    var title: String? = null
    var cta: CtaAction? = null
    // If a key repeats, the last occurrence wins, since each match overwrites the local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> cta = nullableCtaActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both arguments are nullable, so unlike the card adapter no key is required and no defaults
    // constructor is needed.
    return MatchAdvicePostCard.Data(
        title = title,
        cta = cta
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchAdvicePostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(")
    append("MatchAdvicePostCard.Data")
    append(')')
  }
}
