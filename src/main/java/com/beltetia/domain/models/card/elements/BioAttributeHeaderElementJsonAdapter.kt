/*
 * Converts a BioAttributeHeaderElement to and from a JSON object with eleven keys. Each value is
 * handed to a Moshi adapter that the constructor obtains once. Reading matches keys by their
 * position in options and holds each parsed value in a local. After the closing brace it builds
 * the element with its no-argument constructor and copies over only the values that were present.
 * Writing emits every key in a fixed order. Non-null properties reject a JSON null, while
 * ownerSlug, cardId and cardStyle accept one.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

public class BioAttributeHeaderElementJsonAdapter(moshi: Moshi) :
    JsonAdapter<BioAttributeHeaderElement>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson. A new key has to be appended here and given its own branch, or the later branches
   * renumbered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
      "canStandAlone", "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> =
      moshi.adapter(ElementType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<BioAttributeHeaderElement.Data> =
      moshi.adapter(BioAttributeHeaderElement.Data::class.java, emptySet(), "data")

  /**
   * One string adapter serves both ownerSlug and cardId, and the single boolean adapter below
   * serves all five flags.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ownerSlug")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

  override fun fromJson(reader: JsonReader): BioAttributeHeaderElement {
    var type: ElementType? = null
    var data_: BioAttributeHeaderElement.Data? = null
    var ownerSlug: String? = null
    var cardId: String? = null
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var theme: ElementCard.Theme? = null
    // A missing key and an explicit JSON null both leave the local null. These flags record that a
    // nullable key appeared at all, so the two cases can be told apart.
    var ownerSlugSet = false
    var cardIdSet = false
    var cardStyleSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _tmp = elementTypeAdapter.fromJson(reader)
          // A JSON null for a non-null property fails the whole read with an exception naming the
          // property and the key, instead of falling back to the default.
          if (_tmp == null) throw Util.unexpectedNull("type", "type", reader)
          type = _tmp
        }
        1 -> {
          val _tmp = dataAdapter.fromJson(reader)
          if (_tmp == null) throw Util.unexpectedNull("data_", "data", reader)
          data_ = _tmp
        }
        2 -> {
          // There is no null check here: a null is stored and, through ownerSlugSet, later
          // overwrites the element's default.
          ownerSlug = nullableStringAdapter.fromJson(reader)
          ownerSlugSet = true
        }
        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          cardIdSet = true
        }
        4 -> {
          val _tmp = booleanAdapter.fromJson(reader)
          if (_tmp == null) throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
          isAloneInCard = _tmp
        }
        5 -> {
          val _tmp = booleanAdapter.fromJson(reader)
          if (_tmp == null) throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
          isFirstInCard = _tmp
        }
        6 -> {
          val _tmp = booleanAdapter.fromJson(reader)
          if (_tmp == null) throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
          isMiddleInCard = _tmp
        }
        7 -> {
          val _tmp = booleanAdapter.fromJson(reader)
          if (_tmp == null) throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
          isLastInCard = _tmp
        }
        8 -> {
          val _tmp = booleanAdapter.fromJson(reader)
          if (_tmp == null) throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
          canStandAlone = _tmp
        }
        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          cardStyleSet = true
        }
        10 -> {
          val _tmp = themeAdapter.fromJson(reader)
          if (_tmp == null) throw Util.unexpectedNull("theme", "theme", reader)
          theme = _tmp
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys keep whatever the new element already holds. Non-null values fall back through
    // ?: to the current property, and nullable ones are assigned only when their flag is set. For
    // example, {"cardId": null} sets cardId to null, while a payload without "theme" leaves the
    // default theme in place.
    return BioAttributeHeaderElement().apply {
      this.type = type ?: this.type
      this.data = data_ ?: this.data
      if (ownerSlugSet) {
        this.ownerSlug = ownerSlug
      }
      if (cardIdSet) {
        this.cardId = cardId
      }
      this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
      this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
      this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
      this.isLastInCard = isLastInCard ?: this.isLastInCard
      this.canStandAlone = canStandAlone ?: this.canStandAlone
      if (cardStyleSet) {
        this.cardStyle = cardStyle
      }
      this.theme = theme ?: this.theme
    }
  }

  /**
   * Writes all eleven keys every time, in options order, and passes null values to their adapters
   * as well. A null element is refused, so callers that need to write one must wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BioAttributeHeaderElement?) {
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
   * 48 only sizes the builder's initial buffer; the result names the adapted class.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BioAttributeHeaderElement").append(')')
  }
}
