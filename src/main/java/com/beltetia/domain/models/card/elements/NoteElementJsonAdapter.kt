/*
 * Converts a NoteElement to and from a JSON object with eleven keys, handing each value to an
 * adapter obtained from the Moshi instance at construction. Reading gathers every recognised key
 * into local variables, skips unknown keys, and only then builds a NoteElement with its
 * no-argument constructor and overwrites the properties that were present. Keys missing from the
 * input leave that property at the value NoteElement itself starts with, while an explicit JSON
 * null is rejected for the non-nullable properties. Writing emits all eleven keys in one fixed
 * order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class NoteElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoteElement>() {
  /**
   * selectName returns the position of the matched key in this list, and the when branches 0 to 10
   * in fromJson depend on that position, so adding or reordering keys means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("type", "data", "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard",
          "isMiddleInCard", "isLastInCard", "canStandAlone", "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> =
      moshi.adapter(ElementType::class.java,  emptySet(), "type")

  private val dataAdapter: JsonAdapter<NoteElement.Data> =
      moshi.adapter(NoteElement.Data::class.java,  emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,  emptySet(), "ownerSlug")

  /**
   * One boolean adapter serves all five placement flags, just as the nullable string adapter above
   * serves both ownerSlug and cardId.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!,  emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java,  emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java,  emptySet(), "theme")

  override fun fromJson(reader: JsonReader): NoteElement {
    var type_: ElementType? = null
    var data_: NoteElement.Data? = null
    var ownerSlug: String? = null
    var cardId: String? = null
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var style_: ElementCard.Style? = null
    var theme_: ElementCard.Theme? = null
    // A null local cannot tell an absent key from an explicit JSON null for the nullable
    // properties, so these flags record that the key was read; for example {"cardId":null} sets
    // cardId_set and replaces the starting cardId with null, while leaving cardId out keeps the
    // starting value.
    var ownerSlug_set = false
    var cardId_set = false
    var cardStyle_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Non-nullable properties fail on an explicit JSON null with an exception naming both the
        // property and the JSON key, rather than falling back to the starting value.
        0 -> type_ = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> {
          ownerSlug = nullableStringAdapter.fromJson(reader)
          ownerSlug_set = true
        }
        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          cardId_set = true
        }
        4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
        5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
        6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
        7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
        8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
        9 -> {
          style_ = nullableStyleAdapter.fromJson(reader)
          cardStyle_set = true
        }
        10 -> theme_ = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = NoteElement()
    // A null local here can only mean the key was absent, since explicit nulls already threw
    // above, so the Elvis operator keeps the value NoteElement() set.
    result.type = type_ ?: result.type
    result.data = data_ ?: result.data
    if (ownerSlug_set) result.ownerSlug = ownerSlug
    if (cardId_set) result.cardId = cardId
    result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
    result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
    result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
    result.isLastInCard = isLastInCard ?: result.isLastInCard
    result.canStandAlone = canStandAlone ?: result.canStandAlone
    if (cardStyle_set) result.cardStyle = style_
    result.theme = theme_ ?: result.theme
    return result
  }

  /**
   * Each of the eleven properties is written on every call, in the same order as options, with the
   * nullable ones passed through the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: NoteElement?) {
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

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("NoteElement").append(')') }
}
