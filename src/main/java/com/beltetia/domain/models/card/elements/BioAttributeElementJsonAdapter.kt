/*
 * Reads and writes a BioAttributeElement as a flat JSON object of eleven named properties. Parsing
 * collects each recognized property into a local, then copies onto a freshly constructed element
 * only the ones that appeared, so absent keys keep the element's own defaults. Nested values
 * (type, data, style, theme) go through adapters obtained from the Moshi instance once, in the
 * constructor, and reused on every call. Writing emits all eleven names in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class BioAttributeElementJsonAdapter(moshi: Moshi) : JsonAdapter<BioAttributeElement>() {

  /**
   * Positions in this list are the indices that selectName returns in fromJson, so reordering or
   * inserting a name here requires renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type", "data", "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard",
      "isMiddleInCard", "isLastInCard", "canStandAlone", "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
      emptySet(), "type")

  private val dataAdapter: JsonAdapter<BioAttributeElement.Data> = moshi.adapter(BioAttributeElement.Data::class.java,
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  /**
   * One boolean adapter is shared by all five card-position flags, for both reading and writing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java,
      emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java,
      emptySet(), "theme")

  override fun toString(): String = "GeneratedJsonAdapter(BioAttributeElement)"

  override fun fromJson(reader: JsonReader): BioAttributeElement {
    var type: ElementType? = null
    var data: BioAttributeElement.Data? = null
    var ownerSlug: String? = null
    var ownerSlugSet = false
    var cardId: String? = null
    var cardIdSet = false
    // Flags are held as nullable locals so that a missing key (still null) can be told apart from
    // an explicit false.
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var cardStyleSet = false
    var theme: ElementCard.Theme? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for a non-null property such as type, data, a flag or theme aborts
        // the parse through Util.unexpectedNull instead of falling back to the default.
        0 -> type = this.elementTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> data = this.dataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
        // ownerSlug, cardId and cardStyle accept null, so a separate Set flag records presence.
        // {"ownerSlug": null} sets ownerSlugSet and later clears the property, while an absent key
        // leaves the default untouched.
        2 -> {
          ownerSlug = this.nullableStringAdapter.fromJson(reader)
          ownerSlugSet = true
        }
        3 -> {
          cardId = this.nullableStringAdapter.fromJson(reader)
          cardIdSet = true
        }
        4 -> isAloneInCard = this.booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
        5 -> isFirstInCard = this.booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
        6 -> isMiddleInCard = this.booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
        7 -> isLastInCard = this.booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
        8 -> canStandAlone = this.booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
        9 -> {
          cardStyle = this.nullableStyleAdapter.fromJson(reader)
          cardStyleSet = true
        }
        10 -> theme = this.themeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("theme", "theme", reader)
        -1 -> {
          // Unknown names yield -1. Both the name and its whole value, including nested objects,
          // are skipped so the loop stays aligned on the next property.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Properties missing from the JSON keep the new element's defaults
    return BioAttributeElement().apply {
      this.type = type ?: this.type
      this.data = data ?: this.data
      // Guarded by the Set flag rather than ?: because null is a valid value to copy here.
      if (ownerSlugSet) this.ownerSlug = ownerSlug
      if (cardIdSet) this.cardId = cardId
      this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
      this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
      this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
      this.isLastInCard = isLastInCard ?: this.isLastInCard
      this.canStandAlone = canStandAlone ?: this.canStandAlone
      if (cardStyleSet) this.cardStyle = cardStyle
      this.theme = theme ?: this.theme
    }
  }

  /**
   * A null element is rejected outright, so callers that need to write null must wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BioAttributeElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names must match the options list exactly so that output fed back into fromJson lands in the
    // same properties.
    writer.name("type"); this.elementTypeAdapter.toJson(writer, value_.type)
    writer.name("data"); this.dataAdapter.toJson(writer, value_.data)
    writer.name("ownerSlug"); this.nullableStringAdapter.toJson(writer, value_.ownerSlug)
    writer.name("cardId"); this.nullableStringAdapter.toJson(writer, value_.cardId)
    writer.name("isAloneInCard"); this.booleanAdapter.toJson(writer, value_.isAloneInCard)
    writer.name("isFirstInCard"); this.booleanAdapter.toJson(writer, value_.isFirstInCard)
    writer.name("isMiddleInCard"); this.booleanAdapter.toJson(writer, value_.isMiddleInCard)
    writer.name("isLastInCard"); this.booleanAdapter.toJson(writer, value_.isLastInCard)
    writer.name("canStandAlone"); this.booleanAdapter.toJson(writer, value_.canStandAlone)
    writer.name("cardStyle"); this.nullableStyleAdapter.toJson(writer, value_.cardStyle)
    writer.name("theme"); this.themeAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }
}
