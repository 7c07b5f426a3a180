/*
 * Reads and writes a CallToActionElement as a JSON object through Moshi. The constructor gets one
 * delegate adapter per field type from the supplied Moshi, and fromJson and toJson route each key
 * through the matching delegate. fromJson gathers the values in locals, builds a
 * CallToActionElement with its no-argument constructor, and then copies over only the keys that
 * were present, so missing keys keep that instance's initial values. toJson always writes all
 * eleven keys in one fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class CallToActionElementJsonAdapter(moshi: Moshi) : JsonAdapter<CallToActionElement>() {
  /**
   * selectName returns the position in this list, so the order must match the when branches in
   * fromJson: "type" is 0, "theme" is 10, and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug", "cardId",
      "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> =
      moshi.adapter(ElementType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<CallToActionElement.Data> =
      moshi.adapter(CallToActionElement.Data::class.java, emptySet(), "data")

  /**
   * The same String? adapter serves both ownerSlug and cardId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  /**
   * The same Boolean adapter is reused for all five card-position flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

  override fun toString(): String = "GeneratedJsonAdapter(CallToActionElement)"

  /**
   * Duplicate keys are allowed, and the last value read wins because each branch overwrites its
   * local.
   */
  override fun fromJson(reader: JsonReader): CallToActionElement {
    reader.beginObject()
    var type: ElementType? = null
    var data: CallToActionElement.Data? = null
    var ownerSlug: String? = null
    // The flag tells an explicit JSON null apart from a missing key: "ownerSlug": null sets the
    // property to null, while a missing key leaves it unchanged.
    var ownerSlugSet = false
    var cardId: String? = null
    var cardIdSet = false
    // The Boolean locals are nullable only to mark that a key is absent, and a JSON null for any
    // of these flags throws instead.
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyleSet = false
    var cardStyle: ElementCard.Style? = null
    var theme: ElementCard.Theme? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // type, data and theme reject JSON null and throw at the current reader path.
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
          isAloneInCard = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
        }
        5 -> {
          isFirstInCard = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
        }
        6 -> {
          isMiddleInCard = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
        }
        7 -> {
          isLastInCard = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
        }
        8 -> {
          canStandAlone = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
        }
        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          cardStyleSet = true
        }
        10 -> {
          theme = themeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("theme", "theme", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each ?: falls back to the property's own current value, so {"type": ...} alone leaves data,
    // the flags and theme as the no-argument constructor set them.
    val result = CallToActionElement().apply {
      this.type = type ?: this.type
      this.data = data ?: this.data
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
    return result
  }

  /**
   * A null value is rejected here, so writing a nullable element needs the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: CallToActionElement?) {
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
    // cardStyle may be written as null, unlike the non-null fields around it.
    nullableStyleAdapter.toJson(writer, value_.cardStyle)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }
}
