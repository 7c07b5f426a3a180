/*
 * Converts FooterElement objects to and from JSON with Moshi. When reading, each key is matched
 * against a fixed options list and its value is passed to one of six delegate adapters from the
 * Moshi instance. Values are held in locals until the closing brace, and only then is a
 * FooterElement built and filled. Writing sends all eleven keys through the same delegates.
 * Unknown keys are skipped, and a null for a non-null field is rejected.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class FooterElementJsonAdapter(moshi: Moshi) : JsonAdapter<FooterElement>() {
  /**
   * Key order fixes the index selectName returns, and the when branches in fromJson depend on it:
   * "type" is 0 and "theme" is 10. Adding or moving a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> =
      moshi.adapter(ElementType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<FooterElement.Data> =
      moshi.adapter(FooterElement.Data::class.java, emptySet(), "data")

  /**
   * Shared by ownerSlug and cardId, and may yield null, which both keys accept.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ownerSlug")

  /**
   * Shared by all five position and stand-alone flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

  /**
   * If a key repeats, the last value wins: isFirstInCard true and then false gives false.
   */
  override fun fromJson(reader: JsonReader): FooterElement {
    var _type: ElementType? = null
    var _data: FooterElement.Data? = null
    var _ownerSlug: String? = null
    // The _set flags tell a missing key apart from an explicit null for the three nullable fields,
    // because both cases leave the local at null.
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
          // If the delegate yields null for a non-null field, Util.unexpectedNull is thrown
          // instead of storing it.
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
          // The value must be consumed too, or the next selectName would start on it instead of on
          // a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building only after the whole object is read lets any key absent from the JSON keep the
    // value the no-argument constructor gave it.
    val _result = FooterElement()
    // For a non-null field, a null local can only mean the key was absent, so the constructor
    // default is kept.
    _result.type = _type ?: _result.type
    _result.data = _data ?: _result.data
    // With {"ownerSlug": null}, ownerSlug_set is true and the field is set to null; with the key
    // absent, the default stays.
    if (ownerSlug_set) {
      _result.ownerSlug = _ownerSlug
    }
    if (cardId_set) {
      _result.cardId = _cardId
    }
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
   * Every key is written in a fixed order whatever its value. A null ownerSlug, cardId or
   * cardStyle is still passed to its delegate, and whether it shows up in the output depends on
   * the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: FooterElement?) {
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
   * The 38 only sizes the builder's first buffer; the appends produce the text.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FooterElement").append(')') }
}
