/*
 * Converts SimpleHeaderElement to and from a JSON object with eleven fixed keys, passing each
 * value to an adapter taken from the Moshi instance at construction. Reading collects each
 * recognized key into a local variable. It then creates a default SimpleHeaderElement and
 * overwrites only the properties the JSON supplied, so absent keys keep that object's own
 * defaults. Writing emits every key in a fixed order, and the adapter keeps no state between calls
 * apart from its sub-adapters.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard.Style
import com.beltetia.domain.models.card.ElementCard.Theme
import com.beltetia.domain.models.card.ElementType

class SimpleHeaderElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SimpleHeaderElement>() {
  /**
   * Name table for selectName: the position of each key is its branch number in fromJson, so
   * reordering keys here requires renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter<ElementType>(ElementType::class.java,
      emptySet(), "type")

  private val dataAdapter: JsonAdapter<SimpleHeaderElement.Data> =
      moshi.adapter<SimpleHeaderElement.Data>(SimpleHeaderElement.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "ownerSlug")

  /**
   * One Boolean adapter is shared by all five card-position flags, since they need identical
   * handling.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter<Style?>(Style::class.java,
      emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<Theme> = moshi.adapter<Theme>(Theme::class.java, emptySet(),
      "theme")

  /**
   * A non-nullable key holding JSON null throws the JsonDataException built by
   * Util.unexpectedNull, and a key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): SimpleHeaderElement {
    var type : ElementType? = null
    var data : SimpleHeaderElement.Data? = null
    var ownerSlug : String? = null
    // The *Set flags tell an explicit JSON null apart from an absent key for the nullable
    // properties; without them a null in the JSON could not overwrite a non-null default.
    var ownerSlugSet: Boolean = false
    var cardId : String? = null
    var cardIdSet: Boolean = false
    var isAloneInCard : Boolean? = null
    var isFirstInCard : Boolean? = null
    var isMiddleInCard : Boolean? = null
    var isLastInCard : Boolean? = null
    var canStandAlone : Boolean? = null
    var cardStyle : Style? = null
    var cardStyleSet: Boolean = false
    var theme : Theme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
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
          isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAloneInCard",
              "isAloneInCard", reader)
        }
        5 -> {
          isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstInCard",
              "isFirstInCard", reader)
        }
        6 -> {
          isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiddleInCard",
              "isMiddleInCard", reader)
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"isFirstInCard":true,"cardId":null} sets isFirstInCard to true and cardId to null,
    // while type, data, theme and the other flags keep the values SimpleHeaderElement() starts
    // with.
    return SimpleHeaderElement().apply {
      // The Elvis fallbacks keep the existing default when a key was absent; a null local here can
      // only mean absence, because an explicit JSON null already threw.
      this.type = type ?: this.type
      this.data = data ?: this.data
      // Assigned whenever the key was present, even when its value was null.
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
   * Writes all eleven keys in options order, passing nullable values to the nullable adapters so
   * the writer decides how a null is emitted.
   */
  override fun toJson(writer: JsonWriter, value_: SimpleHeaderElement?) {
    // A null element itself is rejected; callers that need null output must wrap this adapter with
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

  override fun toString(): String {
    return "GeneratedJsonAdapter(SimpleHeaderElement)"
  }
}
