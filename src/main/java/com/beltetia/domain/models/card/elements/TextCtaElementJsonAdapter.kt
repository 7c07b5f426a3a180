/*
 * Reads and writes a TextCtaElement as an eleven-key JSON object, and hands each value to an
 * adapter taken from the Moshi instance. Reading gathers values into nullable locals, then builds
 * the element with its no-argument constructor. It overwrites only the properties whose keys
 * appeared, so absent keys keep the element's own defaults. Writing emits every key in a fixed
 * order, and reading accepts them in any order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

internal class TextCtaElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TextCtaElement>() {
  /**
   * selectName returns the position of a key in this list, and the when branches in fromJson are
   * keyed by that position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
      emptySet(), "type")

  private val dataAdapter: JsonAdapter<TextCtaElement.Data> = moshi.adapter(TextCtaElement.Data::class.java,
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java,
      emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java, emptySet(),
      "theme")

  override fun fromJson(reader: JsonReader): TextCtaElement {
    var type: ElementType? = null
    var data_: TextCtaElement.Data? = null
    var ownerSlug: String? = null
    var cardId: String? = null
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var theme: ElementCard.Theme? = null
    // Records which of the three nullable properties appeared: 0x1 for ownerSlug, 0x10 for cardId
    // and 0x1000 for cardStyle. For the other properties, a non-null local already shows that the
    // key was read.
    var mask0 = 0x0
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // type, data, the five booleans and theme reject an explicit JSON null with an exception
        // rather than keeping the default.
        0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        // Nullable values also set a mask bit, because a null local alone cannot tell a JSON null
        // from a missing key.
        2 -> { ownerSlug = nullableStringAdapter.fromJson(reader); mask0 =
            mask0 or 0x1 }
        3 -> { cardId = nullableStringAdapter.fromJson(reader); mask0 =
            mask0 or 0x10 }
        4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
        5 -> {
          isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
        }
        6 -> {
          isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
        }
        7 -> {
          isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
        }
        8 -> {
          canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
        }
        9 -> { cardStyle = nullableStyleAdapter.fromJson(reader); mask0 =
            mask0 or 0x1000 }
        10 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building first and assigning afterwards relies on TextCtaElement() and settable properties,
    // and lets the constructor supply every default.
    val result = TextCtaElement()
    // A missing key leaves the local null, so the elvis keeps what the constructor set.
    result.type = type ?: result.type
    result.data = data_ ?: result.data
    // In Kotlin the infix and binds tighter than !=, so this tests a single bit. For example, a
    // null ownerSlug plus a cardStyle gives 0x1001: ownerSlug becomes null, while cardId keeps its
    // default because bit 0x10 is clear.
    if (mask0 and 0x1 != 0) {
      result.ownerSlug = ownerSlug
    }
    if (mask0 and 0x10 != 0) {
      result.cardId = cardId
    }
    result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
    result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
    result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
    result.isLastInCard = isLastInCard ?: result.isLastInCard
    result.canStandAlone = canStandAlone ?: result.canStandAlone
    // An explicit null cardStyle is applied too and replaces whatever the constructor set.
    if (mask0 and 0x1000 != 0) {
      result.cardStyle = cardStyle
    }
    result.theme =
        theme ?: result.theme
    return result
  }

  override fun toJson(writer: JsonWriter, value: TextCtaElement?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven keys are written, and nullable ones are included even when their value is null.
    writer.beginObject()
    writer.name("type")
    elementTypeAdapter.toJson(writer, value.type)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("ownerSlug")
    nullableStringAdapter.toJson(writer, value.ownerSlug)
    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value.cardId)
    writer.name("isAloneInCard")
    booleanAdapter.toJson(writer, value.isAloneInCard)
    writer.name("isFirstInCard")
    booleanAdapter.toJson(writer, value.isFirstInCard)
    writer.name("isMiddleInCard")
    booleanAdapter.toJson(writer, value.isMiddleInCard)
    writer.name("isLastInCard")
    booleanAdapter.toJson(writer, value.isLastInCard)
    writer.name("canStandAlone")
    booleanAdapter.toJson(writer, value.canStandAlone)
    writer.name("cardStyle")
    nullableStyleAdapter.toJson(writer, value.cardStyle)
    writer.name("theme")
    themeAdapter.toJson(writer, value.theme)
    writer.endObject()
  }

  override fun toString(): String = buildString(28 + 32) {
      append("GeneratedJsonAdapter(").append("TextCtaElement").append(')') }
}
