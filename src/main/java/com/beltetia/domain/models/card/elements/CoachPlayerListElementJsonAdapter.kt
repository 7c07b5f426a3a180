/*
 * Converts a CoachPlayerListElement to and from a JSON object with eleven keys. fromJson accepts
 * the keys in any order and keeps each value in a local variable. It then builds a fresh
 * CoachPlayerListElement and overwrites only the properties whose keys were read, so absent keys
 * keep the object's own defaults. toJson always writes all eleven keys in a fixed order. The
 * per-type adapters are fetched from the Moshi instance once, at construction, and serve both
 * directions.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class CoachPlayerListElementJsonAdapter(moshi: Moshi) : JsonAdapter<CoachPlayerListElement>() {
  /**
   * selectName returns a key's position in this list, and the numbered branches in fromJson rely
   * on that order, so inserting or reordering a name here shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "data",
      "ownerSlug",
      "cardId",
      "isAloneInCard",
      "isFirstInCard",
      "isMiddleInCard",
      "isLastInCard",
      "canStandAlone",
      "cardStyle",
      "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> =
      moshi.adapter(ElementType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<CoachPlayerListElement.Data> =
      moshi.adapter(CoachPlayerListElement.Data::class.java, emptySet(), "data")

  /**
   * This single adapter serves both ownerSlug and cardId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ownerSlug")

  /**
   * This adapter is for the primitive boolean type and is shared by all five position flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

  /**
   * For example, {"cardId": null, "theme": ...} sets cardId to null and the theme, while type,
   * data, the flags, ownerSlug and cardStyle keep the defaults of a new instance. If a key appears
   * twice, the later value wins, because each branch simply overwrites its local variable.
   */
  public override fun fromJson(reader: JsonReader): CoachPlayerListElement {
    var type: ElementType? = null
    var data:CoachPlayerListElement.Data? = null
    var ownerSlug: String? = null
    // A null value is legal for ownerSlug, cardId and cardStyle, so a separate flag records that
    // the key was read and lets an explicit JSON null replace the default.
    var ownerSlugSet: Boolean = false
    var cardId: String? = null
    var cardIdSet: Boolean = false
    // These are nullable only so that null can mean "key not seen". A JSON null for these keys
    // throws while reading, so a null that survives to the end always means the key was absent.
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
          // Util.unexpectedNull builds a JsonDataException naming the property, the JSON key and
          // the reader's path, so a null type aborts the whole parse.
          type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        2 -> {
          // Unlike the required keys, a JSON null is kept here as a value rather than rejected.
          ownerSlug = nullableStringAdapter.fromJson(reader)
          ownerSlugSet = true
        }
        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          cardIdSet = true
        }
        4 -> {
          isAloneInCard = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
        }
        5 -> {
          isFirstInCard = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
        }
        6 -> {
          isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
        }
        7 -> {
          isLastInCard = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
        }
        8 -> {
          canStandAlone = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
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
          // The value must be skipped as well as the name; otherwise the reader would be left at
          // the value, and the next loop turn would try to read it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The instance is built first so that each `?: result.x` fallback below can reuse its existing
    // default for keys that never appeared.
    val result = CoachPlayerListElement()
    result.type = type ?: result.type
    result.data = data ?: result.data
    // The assignment happens whenever the key was present, even when its value was null, so JSON
    // null clears the default.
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
   * A null element is rejected rather than written as JSON null; nullable call sites need the
   * nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: CoachPlayerListElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in this fixed order, whatever order the JSON was read in. For the
    // nullable properties, a writer with serializeNulls off drops both the name and the null
    // value.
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

  public override fun toString(): String = "GeneratedJsonAdapter(CoachPlayerListElement)"
}
