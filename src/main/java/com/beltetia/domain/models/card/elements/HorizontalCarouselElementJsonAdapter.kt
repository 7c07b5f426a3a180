/*
 * Reads and writes a HorizontalCarouselElement as a JSON object with eleven camelCase keys. The
 * element's properties are not constructor parameters, so fromJson decodes each key into a local,
 * creates an element with its no-arg constructor and assigns only what the JSON supplied. Every
 * other property keeps the value the new instance already holds. Non-nullable keys reject an
 * explicit null, while the three nullable ones track presence with a Set flag. toJson writes all
 * eleven keys, and source is neither read nor written.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

/**
 * Generated JSON adapter for [HorizontalCarouselElement].
 */
internal class HorizontalCarouselElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HorizontalCarouselElement>() {
  /**
   * selectName returns a name's position in this list, so the order must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
      emptySet(), "type")

  private val dataAdapter: JsonAdapter<HorizontalCarouselElement.Data> =
      moshi.adapter(HorizontalCarouselElement.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

  override fun fromJson(reader: JsonReader): HorizontalCarouselElement {
    reader.beginObject()
    var type: ElementType? = null
    var data: HorizontalCarouselElement.Data? = null
    var ownerSlug: String? = null
    // For a nullable property, a null local cannot tell an absent key from an explicit null, so
    // these flags record that the key appeared.
    var ownerSlugSet = false
    var cardId: String? = null
    var cardIdSet = false
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var cardStyleSet = false
    var theme: ElementCard.Theme? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws through Util.unexpectedNull, while an absent key leaves the
        // local null so the instance's own value survives in apply.
        0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> {
          ownerSlug = nullableStringAdapter.fromJson(reader)
          ownerSlugSet = true
        }
        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          cardIdSet = true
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
          cardStyleSet = true
        }
        10 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched keys are skipped whole, so extra fields are ignored unless the reader is set
          // to fail on unknown names.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each non-null local replaces the fresh instance's value. For example, JSON with only
    // isFirstInCard true sets that flag and keeps type, data, theme and the other booleans as the
    // no-arg constructor left them.
    return HorizontalCarouselElement().apply {
      this.type = type ?: this.type
      this.data = data ?: this.data
      // With the flag, an ownerSlug key holding null sets the property to null, while a missing
      // key keeps the instance's value.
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

  override fun toJson(writer: JsonWriter, value_: HorizontalCarouselElement?) {
    if (value_ == null) {
      // Nullable callers must wrap this adapter with nullSafe(), which writes a JSON null itself
      // and never calls here with null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // Every key is written in options order. Nulls from ownerSlug, cardId and cardStyle are
    // emitted or dropped according to the writer's serializeNulls setting.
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
    return "GeneratedJsonAdapter(HorizontalCarouselElement)"
  }
}
