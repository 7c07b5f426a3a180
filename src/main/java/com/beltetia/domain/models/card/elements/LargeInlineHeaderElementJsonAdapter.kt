/*
 * Converts LargeInlineHeaderElement to and from a JSON object with Moshi. fromJson reads the known
 * keys into locals and throws on an explicit null for any non-null property. It records which
 * nullable keys were seen in a bit mask. It then creates the element with its no-argument
 * constructor and copies over only the values that arrived, so absent keys keep the class
 * defaults. toJson writes all eleven keys in the order of options.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard.Style
import com.beltetia.domain.models.card.ElementCard.Theme
import com.beltetia.domain.models.card.ElementType

class LargeInlineHeaderElementJsonAdapter(moshi: Moshi) :
    JsonAdapter<LargeInlineHeaderElement>() {

  /**
   * A key's position here is both its branch number in fromJson and its bit in mask_0; ownerSlug,
   * cardId and cardStyle sit at 2, 3 and 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
      "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard",
      "isLastInCard", "canStandAlone", "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> =
      moshi.adapter(ElementType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<LargeInlineHeaderElement.Data> =
      moshi.adapter(LargeInlineHeaderElement.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
          "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<Style?> =
      moshi.adapter(Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java,
      emptySet(), "theme")

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("LargeInlineHeaderElement").append(')')
  }

  override fun fromJson(reader: JsonReader): LargeInlineHeaderElement {
    var type: ElementType? = null
    var data_: LargeInlineHeaderElement.Data? = null
    var ownerSlug: String? = null
    var cardId: String? = null
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: Style? = null
    var theme: Theme? = null
    // Only bits 2, 3 and 9 are ever tested; the other keys need no bit, because a local left null
    // already means the key was absent.
    var mask_0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = elementTypeAdapter.fromJson(reader)
          if (type == null) {
            // A missing type key does not throw, since this check runs only when the key is
            // present with a null value; in that case the default is kept later instead.
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          data_ = dataAdapter.fromJson(reader)
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        2 -> {
          ownerSlug = nullableStringAdapter.fromJson(reader)
          mask_0 = mask_0 and 0x7ffffffb
        }
        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          mask_0 = mask_0 and 0x7ffffff7
        }
        4 -> {
          isAloneInCard = booleanAdapter.fromJson(reader)
          if (isAloneInCard == null) {
            throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
          }
        }
        5 -> {
          isFirstInCard = booleanAdapter.fromJson(reader)
          if (isFirstInCard == null) {
            throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
          }
        }
        6 -> {
          isMiddleInCard = booleanAdapter.fromJson(reader)
          if (isMiddleInCard == null) {
            throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
          }
        }
        7 -> {
          isLastInCard = booleanAdapter.fromJson(reader)
          if (isLastInCard == null) {
            throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
          }
        }
        8 -> {
          canStandAlone = booleanAdapter.fromJson(reader)
          if (canStandAlone == null) {
            throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
          }
        }
        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          // 0xfffffdff is a Long literal in Kotlin, so toInt narrows it to the Int with only bit 9
          // (0x200) cleared.
          mask_0 = mask_0 and 0xfffffdff.toInt()
        }
        10 -> {
          theme = themeAdapter.fromJson(reader)
          if (theme == null) {
            throw Util.unexpectedNull("theme", "theme", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The element is built with no arguments and then filled field by field, so any property left
    // untouched keeps the value the class gives it.
    val result = LargeInlineHeaderElement()

    // For non-null properties, a null local can only mean the key was absent, so the elvis keeps
    // the current value.
    result.type = type ?: result.type
    result.data = data_ ?: result.data
    // A cleared bit means the key was present, so an explicit null overwrites the default. For
    // example, "cardId": null clears 0x8 and sets cardId to null, while a missing cardId key
    // leaves the bit set and the default unchanged.
    if (mask_0 and 0x00000004 == 0) {
      result.ownerSlug = ownerSlug
    }
    if (mask_0 and 0x00000008 == 0) {
      result.cardId = cardId
    }
    result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
    result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
    result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
    result.isLastInCard = isLastInCard ?: result.isLastInCard
    result.canStandAlone = canStandAlone ?: result.canStandAlone
    // The same rule applies to cardStyle: a JSON null sets it to null, and an absent key keeps its
    // default.
    if (mask_0 and 0x00000200 == 0) {
      result.cardStyle = cardStyle
    }
    result.theme = theme ?: result.theme

    return result
  }

  override fun toJson(writer: JsonWriter, value_: LargeInlineHeaderElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // source is not among these keys, so it is neither written here nor read back in fromJson.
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
