/*
 * Reads and writes DescriptiveCallToActionElement as a flat JSON object with eleven keys, handing
 * each value to an adapter taken from the Moshi instance once, at construction. fromJson gathers
 * values into locals, then builds a fresh element and overwrites only the properties whose keys
 * appeared, so absent keys keep the element's own defaults. Non-nullable values that arrive as
 * JSON null fail at once. Nullable ones are tracked with set flags, so an explicit null still
 * overrides a default. toJson writes every key in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class DescriptiveCallToActionElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DescriptiveCallToActionElement>() {

  /**
   * A name's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this exact order; a new key must be appended here and given a matching
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
      "ownerSlug", "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
      "canStandAlone", "cardStyle", "theme")

  /**
   * The last argument names the property in error messages raised by the delegate adapter.
   */
  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter<ElementType>(ElementType::class.java,
      emptySet(), "type")

  private val dataAdapter: JsonAdapter<DescriptiveCallToActionElement.Data> =
      moshi.adapter<DescriptiveCallToActionElement.Data>(DescriptiveCallToActionElement.Data::class.java,
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "ownerSlug")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter<ElementCard.Style?>(ElementCard.Style::class.java,
      emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter<ElementCard.Theme>(ElementCard.Theme::class.java,
      emptySet(), "theme")

  override fun toString(): String = "GeneratedJsonAdapter(DescriptiveCallToActionElement)"

  override fun fromJson(reader: JsonReader): DescriptiveCallToActionElement {
    var type: ElementType? = null
    var data_: DescriptiveCallToActionElement.Data? = null
    // The _set flags tell a key that was absent apart from one given as JSON null, which the
    // nullable value alone cannot do.
    var ownerSlug_set = false
    var ownerSlug: String? = null
    var cardId_set = false
    var cardId: String? = null
    // Non-nullable values are held as nullable locals; after the loop a null can only mean the key
    // was absent, because a JSON null throws inside the loop.
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle_set = false
    var cardStyle: ElementCard.Style? = null
    var theme: ElementCard.Theme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for type, data, any flag or theme raises JsonDataException naming both the
        // property and the JSON key, instead of falling back to the default.
        0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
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
          cardStyle = nullableStyleAdapter.fromJson(reader)
          cardStyle_set = true
        }
        10 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starts from a default-constructed element, so every property missing from the JSON keeps
    // whatever that constructor assigned.
    return DescriptiveCallToActionElement().apply {
      this.type = type ?: this.type
      this.data = data_ ?: this.data
      if (ownerSlug_set) {
        this.ownerSlug = ownerSlug
      }
      if (cardId_set) {
        this.cardId = cardId
      }
      this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
      this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
      this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
      this.isLastInCard = isLastInCard ?: this.isLastInCard
      this.canStandAlone = canStandAlone ?: this.canStandAlone
      // Example: {"cardStyle": null} sets cardStyle to null even when the default is non-null,
      // while omitting cardStyle leaves the default untouched; ownerSlug and cardId follow the
      // same rule.
      if (cardStyle_set) {
        this.cardStyle = cardStyle
      }
      this.theme = theme ?: this.theme
    }
  }

  /**
   * Writes all eleven keys in the order listed in options, so fromJson can read the output back; a
   * null value_ throws instead, and callers that need null output must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DescriptiveCallToActionElement?) {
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
