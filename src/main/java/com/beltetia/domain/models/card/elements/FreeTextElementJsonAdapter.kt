/*
 * Converts FreeTextElement objects to and from JSON with Moshi, using the same eleven keys as the
 * footer element's adapter. Reading matches each key by index against a fixed options list and
 * passes its value to a delegate adapter. It keeps results in locals and creates the
 * FreeTextElement only after the object ends, so absent keys keep their constructor defaults.
 * Writing emits every key in one fixed order, and only the Data delegate differs from the footer
 * version.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class FreeTextElementJsonAdapter(moshi: Moshi) : JsonAdapter<FreeTextElement>() {
  /**
   * Each key's position is the index the when branches in fromJson test, so the list and the
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> =
      moshi.adapter(ElementType::class.java, emptySet(), "type")

  /**
   * Reads and writes the Data holding text and hashtags.
   */
  private val dataAdapter: JsonAdapter<FreeTextElement.Data> =
      moshi.adapter(FreeTextElement.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ownerSlug")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

  /**
   * A repeated key overwrites the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): FreeTextElement {
    var _type: ElementType? = null
    var _data: FreeTextElement.Data? = null
    var _ownerSlug: String? = null
    // Needed because a null local cannot show whether ownerSlug was absent or sent as null.
    var ownerSlug_set = false
    var _cardId: String? = null
    var cardId_set = false
    var _isAloneInCard: Boolean? = null
    var _isFirstInCard: Boolean? = null
    var _isMiddleInCard: Boolean? = null
    var _isLastInCard: Boolean? = null
    var _canStandAlone: Boolean? = null
    var _cardStyle: ElementCard.Style? = null
    var cardStyle_set = false
    var _theme: ElementCard.Theme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          _data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        2 -> {
          _ownerSlug = nullableStringAdapter.fromJson(reader)
          ownerSlug_set = true
        }
        3 -> {
          _cardId = nullableStringAdapter.fromJson(reader)
          cardId_set = true
        }
        4 -> {
          // A null result for any of the five flags throws instead of leaving the flag unset.
          _isAloneInCard = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
        }
        5 -> {
          _isFirstInCard = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
        }
        6 -> {
          _isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
        }
        7 -> {
          _isLastInCard = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
        }
        8 -> {
          _canStandAlone = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
        }
        9 -> {
          // cardStyle accepts null, so no throw here; cardStyle_set records that the key was
          // present.
          _cardStyle = nullableStyleAdapter.fromJson(reader)
          cardStyle_set = true
        }
        10 -> {
          _theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Created only after endObject, so values read from JSON overwrite the constructor defaults.
    val _result = FreeTextElement()
    _result.type = _type ?: _result.type
    _result.data = _data ?: _result.data
    // With {"cardId": null} in the JSON, cardId becomes null; with no cardId key, the default is
    // untouched.
    if (ownerSlug_set) {
      _result.ownerSlug = _ownerSlug
    }
    if (cardId_set) {
      _result.cardId = _cardId
    }
    // With no isAloneInCard key, the local is null and the default stays; a present key always has
    // a non-null value, because nulls threw above.
    _result.isAloneInCard = _isAloneInCard ?: _result.isAloneInCard
    _result.isFirstInCard = _isFirstInCard ?: _result.isFirstInCard
    _result.isMiddleInCard = _isMiddleInCard ?: _result.isMiddleInCard
    _result.isLastInCard = _isLastInCard ?: _result.isLastInCard
    _result.canStandAlone = _canStandAlone ?: _result.canStandAlone
    if (cardStyle_set) {
      _result.cardStyle = _cardStyle
    }
    _result.theme = _theme ?: _result.theme
    return _result
  }

  /**
   * Writing a null element throws, because the adapter itself handles only non-null values.
   */
  override fun toJson(writer: JsonWriter, value_: FreeTextElement?) {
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

  /**
   * The 42 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FreeTextElement").append(')') }
}
