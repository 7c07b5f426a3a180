/*
 * Converts AboutElement objects to and from JSON objects with eleven keys: the element type, its
 * AboutElement.Data payload, two string identifiers, five boolean flags, an optional card style
 * and a theme. fromJson holds each value in a local and then assigns it to a freshly built
 * AboutElement, so missing keys keep the instance defaults. toJson writes all eleven keys back in
 * the same order as options.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

/**
 * JsonAdapter for [AboutElement].
 */
class AboutElementJsonAdapter(moshi: Moshi) : JsonAdapter<AboutElement>() {
  /**
   * The positions here define the when branches below: 0 is type, 1 is data, 4 through 8 are the
   * boolean flags and 10 is theme.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
      emptySet(), "type")

  /**
   * The nested data object goes to whatever adapter Moshi supplies for AboutElement.Data.
   */
  private val dataAdapter: JsonAdapter<AboutElement.Data> = moshi.adapter(AboutElement.Data::class.java,
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  /**
   * One primitive-boolean adapter serves all five flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java,
      emptySet(), "theme")

  override fun toString(): String = "GeneratedJsonAdapter(AboutElement)"

  override fun fromJson(reader: JsonReader): AboutElement {
    reader.beginObject()
    var type: ElementType? = null
    var data_: AboutElement.Data? = null
    var ownerSlug: String? = null
    var cardId: String? = null
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var theme: ElementCard.Theme? = null
    // Only the three nullable properties need presence flags; for the others, a non-null local
    // already shows that the key was present.
    var ownerSlugSet = 0
    var cardIdSet = 0
    var cardStyleSet = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // type, data, the five flags and theme reject an explicit JSON null with a
        // JsonDataException naming both the property and the JSON key; for data, the property is
        // reported as data_ while the key is data.
        0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        2 -> {
              ownerSlug = nullableStringAdapter.fromJson(reader)
              ownerSlugSet = 1
            }
        3 -> {
              cardId = nullableStringAdapter.fromJson(reader)
              cardIdSet = 1
            }
        4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
        5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
        6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
        7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
        8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
        9 -> {
              cardStyle = nullableStyleAdapter.fromJson(reader)
              cardStyleSet = 1
            }
        10 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipped keys are not stored anywhere, so writing the result back drops them.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"isFirstInCard": true, "cardStyle": null} yields an element with isFirstInCard
    // true and cardStyle cleared to null, because its flag is set. type, data, theme and the other
    // flags keep the values AboutElement() assigned.
    val result = AboutElement()
    // A decoded type replaces whatever the constructor assigned, so the JSON decides the element
    // type of the result.
    result.type = type ?: result.type
    result.data = data_ ?: result.data
    // Flagged assignment lets an explicit null clear ownerSlug, cardId or cardStyle, which the
    // elvis fallback used for the non-null properties cannot do.
    if (ownerSlugSet != 0) result.ownerSlug = ownerSlug
    if (cardIdSet != 0) result.cardId = cardId
    result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
    result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
    result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
    result.isLastInCard = isLastInCard ?: result.isLastInCard
    result.canStandAlone = canStandAlone ?: result.canStandAlone
    if (cardStyleSet != 0) result.cardStyle = cardStyle
    result.theme = theme ?: result.theme
    return result
  }

  /**
   * A null value is refused rather than written, so callers that may hold null must go through
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AboutElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    elementTypeAdapter.toJson(writer, value_.type)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("ownerSlug")
    nullableStringAdapter.toJson(writer, value_.ownerSlug)
    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value_.cardId)
    writer.name("isAloneInCard")
    booleanAdapter.toJson(writer, value_.isAloneInCard)
    writer.name("isFirstInCard")
    booleanAdapter.toJson(writer, value_.isFirstInCard)
    writer.name("isMiddleInCard")
    booleanAdapter.toJson(writer, value_.isMiddleInCard)
    writer.name("isLastInCard")
    booleanAdapter.toJson(writer, value_.isLastInCard)
    writer.name("canStandAlone")
    booleanAdapter.toJson(writer, value_.canStandAlone)
    writer.name("cardStyle")
    nullableStyleAdapter.toJson(writer, value_.cardStyle)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }
}
