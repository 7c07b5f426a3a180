/*
 * Reads and writes the nested data object of a QuickchartPostCard, mapping image_url to imageUrl
 * and cta_action to cta. Both fields are nullable and are passed straight to the constructor, so
 * an absent key and an explicit null both yield null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.card.CtaAction

class QuickchartPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuickchartPostCard.Data>() {
  /**
   * Indexes 0 and 1 here match the when branches in fromJson, so reordering these names would swap
   * the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "cta_action")

  private val imageUrlAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi,
      String::class.java, "imageUrl", "adapter(...)")

  private val ctaAdapter: JsonAdapter<CtaAction?> = MoshiAdapters.adapter(moshi,
      CtaAction::class.java, "cta", "adapter(...)")

  override fun fromJson(reader: JsonReader): QuickchartPostCard.Data {
    reader.beginObject()
    var imageUrl: String? = null
    var cta: CtaAction? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = imageUrlAdapter.fromJson(reader)
        // Unknown keys fall through to -1 and are skipped, so extra fields do not fail parsing.
        1 -> cta = ctaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuickchartPostCard.Data(
        imageUrl = imageUrl,
        cta = cta
    )
  }

  /**
   * Both keys are always written. A null value_ throws instead of emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: QuickchartPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("cta_action")
    ctaAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(QuickchartPostCard.Data)")
    }
}
