/*
 * Reads and writes InlineActionElement as a JSON object with eleven keys: element type, data,
 * owner slug, card id, four card-position flags, a stand-alone flag, card style and theme.
 * fromJson creates a fresh InlineActionElement and overwrites only the properties whose keys were
 * present. Missing keys therefore keep the instance's initial values instead of failing, unlike
 * the required fields in the Data adapter. toJson always writes all eleven keys in the same order,
 * and the nested adapters are fetched from Moshi once, at construction.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class InlineActionElementJsonAdapter(moshi: Moshi) : JsonAdapter<InlineActionElement>() {
  /**
   * Each name's index is its branch number in fromJson: "type" is 0, "data" is 1, and so on up to
   * "theme" at 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
      "canStandAlone", "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
      emptySet(), "type")

  private val dataAdapter: JsonAdapter<InlineActionElement.Data> =
      moshi.adapter(InlineActionElement.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  /**
   * This one non-null Boolean adapter is shared by all five flags, from isAloneInCard through
   * canStandAlone.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

  override fun toString(): String = "GeneratedJsonAdapter(InlineActionElement)"

  override fun fromJson(reader: JsonReader): InlineActionElement {
    // For non-null properties, a local left at null means the key was absent. Nullable properties
    // (ownerSlug, cardId, cardStyle) need a separate Set flag, because null is also a valid value
    // for them.
    var type: ElementType? = null
    var data: InlineActionElement.Data? = null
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
          type = elementTypeAdapter.fromJson(reader)
          // An explicit JSON null for type throws, but an absent type key does not, because it
          // simply keeps the instance's current value.
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          data = dataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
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
          cardStyleSet = true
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

    // Every property is first set from this no-argument constructor, and the assignments below
    // replace only what the JSON supplied.
    val result = InlineActionElement()
    // When the key was absent, the elvis operator assigns the current value back unchanged; for
    // example, JSON containing only "data" leaves type, the flags and theme as constructed.
    result.type = type ?: result.type
    result.data = data ?: result.data
    // ownerSlug is assigned only when its key appeared, so an explicit null clears it while an
    // absent key keeps the initial value.
    if (ownerSlugSet) {
      result.ownerSlug = ownerSlug
    }
    if (cardIdSet) {
      result.cardId = cardId
    }
    result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
    result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
    result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
    result.isLastInCard = isLastInCard ?: result.isLastInCard
    result.canStandAlone = canStandAlone ?: result.canStandAlone
    if (cardStyleSet) {
      result.cardStyle = cardStyle
    }
    result.theme = theme ?: result.theme
    return result
  }

  override fun toJson(writer: JsonWriter, value_: InlineActionElement?) {
    // A null value is rejected here; callers that may pass null must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    elementTypeAdapter.toJson(writer, value_.type)

    writer.name("data")
    dataAdapter.toJson(writer, value_.data)

    // ownerSlug, cardId and cardStyle are written as JSON null when null, so their keys are always
    // present in the output.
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

    // theme goes through a non-null adapter, the same kind that rejects an explicit null for theme
    // when reading.
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)

    writer.endObject()
  }
}
