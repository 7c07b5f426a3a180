/*
 * Converts SmallBoxedHeaderElement to and from JSON objects with Moshi, handing each property to
 * an adapter obtained once from the Moshi instance in the constructor. fromJson matches each key
 * to its index in the options table and collects values in locals. It then builds an element with
 * the no-argument constructor and overwrites only the properties that appeared in the input.
 * toJson writes all eleven properties in a fixed order, and the nested "data" object goes through
 * whatever adapter Moshi supplies for SmallBoxedHeaderElement.Data.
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

public class SmallBoxedHeaderElementJsonAdapter(moshi: Moshi) : JsonAdapter<SmallBoxedHeaderElement>() {
  /**
   * The position of each name here is the branch number in fromJson's when, so reordering or
   * inserting a name must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug", "cardId",
      "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> =
      moshi.adapter<ElementType>(ElementType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<SmallBoxedHeaderElement.Data> =
      moshi.adapter<SmallBoxedHeaderElement.Data>(SmallBoxedHeaderElement.Data::class.java,
      emptySet(), "data")

  /**
   * A single nullable string adapter serves both ownerSlug and cardId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "ownerSlug")

  /**
   * Shared by all five flags; a JSON null it returns is turned into an error by each caller.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter<ElementCard.Style?>(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter<ElementCard.Theme>(ElementCard.Theme::class.java, emptySet(), "theme")

  /**
   * Missing keys keep the constructor's values, but a JSON null for a non-nullable property throws
   * JsonDataException naming both the property and the key.
   */
  override fun fromJson(reader: JsonReader): SmallBoxedHeaderElement {
    reader.beginObject()
    var type: ElementType? = null
    var data_: SmallBoxedHeaderElement.Data? = null
    var ownerSlug: String? = null
    var cardId: String? = null
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var theme: ElementCard.Theme? = null
    // These flags tell "key absent" from "key present with null" for the three nullable
    // properties, which a null local alone cannot express.
    var ownerSlugSet: Boolean = false
    var cardIdSet: Boolean = false
    var cardStyleSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"type": null} fails here instead of falling back to the default type.
        0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> {
          // This branch is taken when the json property is present, regardless
          // of if the value was null.
          ownerSlugSet = true
          ownerSlug = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // This branch is taken when the json property is present, regardless
          // of if the value was null.
          cardIdSet = true
          cardId = nullableStringAdapter.fromJson(reader)
        }
        4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isAloneInCard", "isAloneInCard", reader)
        5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isFirstInCard", "isFirstInCard", reader)
        6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isMiddleInCard", "isMiddleInCard", reader)
        7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isLastInCard", "isLastInCard", reader)
        8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "canStandAlone", "canStandAlone", reader)
        9 -> {
          // This branch is taken when the json property is present, regardless
          // of if the value was null.
          cardStyleSet = true
          cardStyle = nullableStyleAdapter.fromJson(reader)
        }
        10 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped so the reader lands on the next property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Defaults come from the constructor; the Elvis assignments below keep them wherever a key was
    // missing, so input holding only "theme" leaves type, data and every flag as constructed.
    val result = SmallBoxedHeaderElement()
    result.type = type ?: result.type
    result.data = data_ ?: result.data
    // With {"ownerSlug": null} the flag is set and the default is replaced by null; with the key
    // absent the constructor's value stays.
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

  /**
   * Writes the three nullable properties even when null, and whether those keys survive depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SmallBoxedHeaderElement?) {
    // A null element is rejected; callers that need nullable values wrap this adapter with
    // nullSafe().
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

  override fun toString(): String = "GeneratedJsonAdapter(" + "SmallBoxedHeaderElement)"
}
