/*
 * Converts CenteredHeaderElement to and from a JSON object, handing each value to a child adapter
 * taken from the Moshi instance passed in. fromJson reads keys in any order into local holders,
 * then builds a fresh CenteredHeaderElement and copies over only what the JSON supplied, so absent
 * keys keep the instance's own defaults. toJson writes all eleven properties in a fixed order.
 * Non-null properties reject an explicit JSON null with an exception instead of falling back to
 * the default, while nullable ones accept the null.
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

@Suppress("unused")
internal class CenteredHeaderElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CenteredHeaderElement>() {
  /**
   * selectName returns a position in this list, so the order here must match the numbered branches
   * in fromJson; moving a name would route its value to the wrong property.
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

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
      emptySet(), "type")

  private val dataAdapter: JsonAdapter<CenteredHeaderElement.Data> =
      moshi.adapter(CenteredHeaderElement.Data::class.java, emptySet(), "data")

  /**
   * The name passed last only labels error messages, so this single adapter serves both ownerSlug
   * and cardId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  /**
   * Shared by all five position flags; each use checks the result for null itself and throws.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

  public override fun fromJson(reader: JsonReader): CenteredHeaderElement {
    // Every holder starts null so that after the loop null means the key was absent, since
    // non-null properties reject a JSON null while reading.
    var type: ElementType? = null
    var data: CenteredHeaderElement.Data? = null
    var ownerSlug: String? = null
    var cardId: String? = null
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var theme: ElementCard.Theme? = null
    // The three nullable properties can legitimately read null, so a separate flag records
    // presence; for example {"cardId":null} sets cardId_isSet and leaves cardId null, whereas
    // omitting cardId keeps the default.
    var ownerSlug_isSet = false
    var cardId_isSet = false
    var cardStyle_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws JsonDataException naming the property and the reader path,
          // instead of falling back to the default.
          type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        2 -> {
          ownerSlug = nullableStringAdapter.fromJson(reader)
          ownerSlug_isSet = true
        }
        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          cardId_isSet = true
        }
        4 -> {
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
          isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isLastInCard", "isLastInCard", reader)
        }
        8 -> {
          canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "canStandAlone", "canStandAlone", reader)
        }
        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          cardStyle_isSet = true
        }
        10 -> {
          theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; a key repeated before it simply overwrites the earlier value,
    // because each branch reassigns its holder.
    reader.endObject()
    // The no-argument instance supplies the defaults, and each property is then overwritten only
    // when the JSON provided it.
    val result = CenteredHeaderElement().apply {
      // The elvis keeps the instance's own value when the key was missing; for example, JSON
      // without theme leaves theme as CenteredHeaderElement() set it.
      this.type = type ?: this.type
      this.data = data ?: this.data
      // Checked by flag rather than by null, so an explicit null replaces a non-null default.
      if (ownerSlug_isSet) {
        this.ownerSlug = ownerSlug
      }
      if (cardId_isSet) {
        this.cardId = cardId
      }
      this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
      this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
      this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
      this.isLastInCard = isLastInCard ?: this.isLastInCard
      this.canStandAlone = canStandAlone ?: this.canStandAlone
      if (cardStyle_isSet) {
        this.cardStyle = cardStyle
      }
      this.theme = theme ?: this.theme
    }
    return result
  }

  /**
   * A null element throws instead of writing JSON null; callers that need null output wrap the
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CenteredHeaderElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, nulls included; whether null pairs actually appear depends on the
    // writer's serializeNulls setting.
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
   * The 46 passed to buildString is only an initial capacity hint.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CenteredHeaderElement").append(')') }
}
