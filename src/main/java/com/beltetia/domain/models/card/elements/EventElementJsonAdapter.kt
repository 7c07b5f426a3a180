/*
 * Converts EventElement to and from a JSON object with Moshi. fromJson collects each known key
 * into a local variable, then creates an EventElement with its no-argument constructor and copies
 * in only what was read, so absent keys leave the instance's initial values in place. Non-null
 * fields fall back through the elvis operator. The nullable ownerSlug, cardId and cardStyle use
 * has-flags instead, so an explicit JSON null can still overwrite them. toJson writes all eleven
 * keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

public class EventElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventElement>() {
  /**
   * selectName returns the index of a name in this list, which the when branches in fromJson
   * match, so the two must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
      emptySet(), "type")

  /**
   * Nested data is delegated to the adapter Moshi supplies for EventElement.Data, which that
   * class's JsonClass annotation asks Moshi to generate.
   */
  private val dataAdapter: JsonAdapter<EventElement.Data> =
      moshi.adapter(EventElement.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  /**
   * Shared by the five flags, isAloneInCard through canStandAlone.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

  override fun fromJson(reader: JsonReader): EventElement {
    // Null in these locals means the key was not seen, which is why the non-null fields can use
    // elvis below; the nullable fields need separate has-flags.
    var type: ElementType? = null
    var data: EventElement.Data? = null
    var ownerSlug: String? = null
    var cardId: String? = null
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var theme: ElementCard.Theme? = null
    // The flag is set whenever the key is present, even with a null value, so a cardId of null
    // clears cardId while a missing cardId keeps the default.
    var hasownerSlug = false
    var hascardId = false
    var hascardStyle = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any non-null field throws immediately, but an absent key does not throw,
        // unlike title and context in the Data adapter.
        0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> {
          ownerSlug = nullableStringAdapter.fromJson(reader)
          hasownerSlug = true
        }
        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          hascardId = true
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
          cardStyle = nullableStyleAdapter.fromJson(reader)
          hascardStyle = true
        }
        10 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No constructor arguments are needed, so missing keys never raise missingProperty; each
    // property either takes the parsed value or stays as it was initialized.
    return EventElement().apply {
      // For example, if the JSON has no type key, type is null here and this.type is assigned its
      // own current value.
      this.type = type ?: this.type
      this.data = data ?: this.data
      if (hasownerSlug) {
        this.ownerSlug = ownerSlug
      }
      if (hascardId) {
        this.cardId = cardId
      }
      this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
      this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
      this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
      this.isLastInCard = isLastInCard ?: this.isLastInCard
      this.canStandAlone = canStandAlone ?: this.canStandAlone
      if (hascardStyle) {
        this.cardStyle = cardStyle
      }
      this.theme = theme ?: this.theme
    }
  }

  /**
   * A null element throws instead of being written as JSON null, and nullSafe wraps the adapter
   * for nullable use. All eleven properties are written, including ones never present in the
   * input, because defaults go out the same way as read values.
   */
  override fun toJson(writer: JsonWriter, value_: EventElement?) {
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
   * The capacity is only an initial size for the builder; the resulting text is
   * GeneratedJsonAdapter(EventElement).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EventElement").append(')')
    }
}
