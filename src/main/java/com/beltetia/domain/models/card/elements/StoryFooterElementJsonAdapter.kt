/*
 * Converts StoryFooterElement to and from a JSON object with eleven keys, passing each value to a
 * Moshi adapter fetched once in the constructor. Reading collects values into locals chosen by
 * option index. It then overlays only the keys that appeared onto a new default element, so absent
 * keys keep the class defaults. Writing emits the same eleven keys in the same fixed order. The
 * two String fields share one adapter, and the five flags share one Boolean adapter.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard.Style
import com.beltetia.domain.models.card.ElementCard.Theme
import com.beltetia.domain.models.card.ElementType
import com.beltetia.domain.models.card.elements.StoryFooterElement.Data

class StoryFooterElementJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<StoryFooterElement>() {
  /**
   * Position in this list is the index selectName returns, so the numbered branches in fromJson
   * depend on this exact order; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: com.squareup.moshi.JsonAdapter<ElementType?> =
      moshi.adapter(ElementType::class.java, emptySet(), "type")

  private val dataAdapter: com.squareup.moshi.JsonAdapter<Data> =
      moshi.adapter(Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ownerSlug")

  /**
   * Built from the primitive boolean class and shared by the five placement flags; a JSON null for
   * any of them is rejected in fromJson rather than stored.
   */
  private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: com.squareup.moshi.JsonAdapter<Style?> =
      moshi.adapter(Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: com.squareup.moshi.JsonAdapter<Theme?> =
      moshi.adapter(Theme::class.java, emptySet(), "theme")

  override fun toString(): String = "GeneratedJsonAdapter(StoryFooterElement)"

  override fun fromJson(reader: JsonReader): StoryFooterElement {
    reader.beginObject()
    var type: ElementType? = null
    var data_: Data? = null
    var ownerSlug: String? = null
    // These Set flags separate a missing key from one given as an explicit null: both leave the
    // local null, but only a present key is copied onto the result.
    var ownerSlugSet: Boolean = false
    var cardId: String? = null
    var cardIdSet: Boolean = false
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: Style? = null
    var cardStyleSet: Boolean = false
    var theme: Theme? = null
    while (reader.hasNext()) {
      // selectName yields the key's index in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        // A JSON null here throws via Util.unexpectedNull, naming the Kotlin property and the JSON
        // key, so the required values are never set to null.
        0 -> type = elementTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> {
          ownerSlug = nullableStringAdapter.fromJson(reader)
          ownerSlugSet = true
        }
        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          cardIdSet = true
        }
        4 -> isAloneInCard = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
        5 -> isFirstInCard = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
        6 -> isMiddleInCard = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
        7 -> isLastInCard = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
        8 -> canStandAlone = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          cardStyleSet = true
        }
        10 -> theme = themeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("theme", "theme", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starts from the no-argument constructor's values and replaces only what was read; for
    // example {"isLastInCard":true} changes that one flag and leaves type, data and the rest at
    // their defaults.
    return StoryFooterElement().apply {
      this.type = type ?: this.type
      this.data = data_ ?: this.data
      // Unlike the elvis lines, a present key here overwrites even with null, so
      // {"ownerSlug":null} clears any default slug.
      if (ownerSlugSet) this.ownerSlug = ownerSlug
      if (cardIdSet) this.cardId = cardId
      this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
      this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
      this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
      this.isLastInCard = isLastInCard ?: this.isLastInCard
      this.canStandAlone = canStandAlone ?: this.canStandAlone
      if (cardStyleSet) this.cardStyle = cardStyle
      this.theme = theme ?: this.theme
    }
  }

  /**
   * A null element is refused outright; callers that want null output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: StoryFooterElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written for each element whatever its value, in the same order as options;
    // whether null values appear in the output is left to the nullable adapters and the writer.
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
}
