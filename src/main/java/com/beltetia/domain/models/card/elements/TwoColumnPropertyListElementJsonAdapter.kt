/*
 * Converts TwoColumnPropertyListElement to and from a JSON object holding the element type, its
 * Data payload and card placement fields. fromJson collects each key into a nullable local,
 * creates an element with the no-argument constructor, and then copies onto it only what the JSON
 * supplied. Non-nullable properties fall back to the new instance's own values via ?:. Nullable
 * ones (ownerSlug, cardId, cardStyle) use Set flags so an explicit null still overrides. toJson
 * writes all eleven keys in a fixed order through the child adapters.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

internal class TwoColumnPropertyListElementJsonAdapter(moshi: Moshi) :
        JsonAdapter<TwoColumnPropertyListElement>() {

  /**
   * The order of these eleven names defines the selectName results 0–10 handled by the when in
   * fromJson, so adding or moving a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
      emptySet(), "type")

  private val dataAdapter: JsonAdapter<TwoColumnPropertyListElement.Data> =
      moshi.adapter(TwoColumnPropertyListElement.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  /**
   * One Boolean adapter is shared by isAloneInCard, isFirstInCard, isMiddleInCard, isLastInCard
   * and canStandAlone.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

  override fun fromJson(reader: JsonReader): TwoColumnPropertyListElement {
    // Non-nullable properties have no Set flag, because a JSON null for them throws inside the
    // loop, so a null local can only mean the key was absent.
    var type: ElementType? = null
    var data_: TwoColumnPropertyListElement.Data? = null
    var ownerSlug: String? = null
    var ownerSlugSet: Boolean = false
    var cardId: String? = null
    var cardIdSet: Boolean = false
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var cardStyleSet: Boolean = false
    var theme: ElementCard.Theme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          // The error names the Kotlin local data_ alongside the JSON key data.
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        2 -> {
          ownerSlug = nullableStringAdapter.fromJson(reader)
          ownerSlugSet = true
        }
        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          cardIdSet = true
        }
        4 -> {
          // A JSON null for any of the five flags throws unexpectedNull rather than falling back
          // to a default.
          isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isAloneInCard", "isAloneInCard", reader)
        }
        5 -> {
          isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isFirstInCard", "isFirstInCard", reader)
        }
        6 -> {
          isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isMiddleInCard", "isMiddleInCard", reader)
        }
        7 -> {
          isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastInCard",
              "isLastInCard", reader)
        }
        8 -> {
          canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStandAlone",
              "canStandAlone", reader)
        }
        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          cardStyleSet = true
        }
        10 -> {
          theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested structures included, lets the element accept JSON
          // keys this adapter does not know.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The element is built empty and then mutated, which requires its properties to be writable
    // and to carry initial values for the ?: fallbacks below.
    val result = TwoColumnPropertyListElement()
    // When the JSON has no type key, the local is null and ?: keeps the value the new element
    // already holds.
    result.type = type ?: result.type
    result.data = data_ ?: result.data
    // For example, "ownerSlug":null sets ownerSlug to null, while a missing ownerSlug key keeps
    // the element's initial value.
    if (ownerSlugSet) {
      result.ownerSlug = ownerSlug
    }
    if (cardIdSet) {
      result.cardId = cardId
    }
    // For example, given {"isFirstInCard":true}, only isFirstInCard becomes true, and the other
    // three position flags and canStandAlone keep the instance's values.
    result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
    result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
    result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
    result.isLastInCard = isLastInCard ?: result.isLastInCard
    result.canStandAlone = canStandAlone ?: result.canStandAlone
    // Follows the same flag rule as ownerSlug, so an explicit null cardStyle clears it.
    if (cardStyleSet) {
      result.cardStyle = cardStyle
    }
    result.theme = theme ?: result.theme
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TwoColumnPropertyListElement?) {
    // Null input throws here, so callers that may pass null need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is emitted, and the nullable ownerSlug, cardId and cardStyle values are dropped by
    // Moshi's writer when null unless serializeNulls is on.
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

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TwoColumnPropertyListElement").append(')')
    }
}
