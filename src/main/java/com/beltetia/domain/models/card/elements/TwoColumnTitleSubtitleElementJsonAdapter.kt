/*
 * Reads and writes TwoColumnTitleSubtitleElement as a JSON object of eleven keys: the element
 * type, its data, and card placement and styling fields. Reading collects each known key into a
 * local, throws on an explicit null for a non-nullable field and skips unknown keys. After the
 * object closes, a new element is built with its no-argument constructor, and only the fields seen
 * in the JSON replace its initial values. Writing emits every key in a fixed order through the
 * same nested adapters.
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
 * All nested adapters are resolved once at construction and reused across every read and write.
 */
public class TwoColumnTitleSubtitleElementJsonAdapter(moshi: Moshi) :
    JsonAdapter<TwoColumnTitleSubtitleElement>() {
  public override fun toString(): String =
      "GeneratedJsonAdapter(" + "TwoColumnTitleSubtitleElement" + ")"
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java, emptySet(), "type")
  private val dataAdapter: JsonAdapter<TwoColumnTitleSubtitleElement.Data> = moshi.adapter(TwoColumnTitleSubtitleElement.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ownerSlug")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAloneInCard")
  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")
  private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")
  public override fun fromJson(reader: JsonReader): TwoColumnTitleSubtitleElement {
    // Bits 0, 1 and 10 are cleared when ownerSlug, cardId or cardStyle appear. For these nullable
    // fields a null local cannot tell an absent key from an explicit null, so the mask records
    // presence.
    var mask2 = -1
    var type_: ElementType? = null
    var data_: TwoColumnTitleSubtitleElement.Data? = null
    var ownerSlug: String? = null
    var cardId: String? = null
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var theme: ElementCard.Theme? = null
    reader.beginObject()
    // A key repeated in the JSON is read again, and the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type_ = elementTypeAdapter.fromJson(reader)
          // Util.unexpectedNull builds a JsonDataException naming the property and the JSON key
          // along with the reader's path. As a result, an explicit null never reaches a
          // non-nullable property of the element.
          if (type_ == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        // data must be an object the generated Data adapter can read. A null here aborts the read
        // like the other required fields.
        1 -> {
          data_ = dataAdapter.fromJson(reader)
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        2 -> {
          ownerSlug = nullableStringAdapter.fromJson(reader)
          // Mark ownerSlug as present
          mask2 = mask2 and (1 shl 0).inv()
        }
        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          // Mark cardId as present
          mask2 = mask2 and (1 shl 1).inv()
        }
        4 -> {
          isAloneInCard = booleanAdapter.fromJson(reader)
          if (isAloneInCard == null) {
            throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
          }
        }
        5 -> {
          isFirstInCard = booleanAdapter.fromJson(reader)
          if (isFirstInCard == null) {
            throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
          }
        }
        6 -> {
          isMiddleInCard = booleanAdapter.fromJson(reader)
          if (isMiddleInCard == null) {
            throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
          }
        }
        7 -> {
          isLastInCard = booleanAdapter.fromJson(reader)
          if (isLastInCard == null) {
            throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
          }
        }
        8 -> {
          canStandAlone = booleanAdapter.fromJson(reader)
          if (canStandAlone == null) {
            throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
          }
        }
        // cardStyle uses bit 10, and the check during assembly reads the same bit, so the two must
        // change together.
        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          // Mark cardStyle as present
          mask2 = mask2 and (1 shl 10).inv()
        }
        10 -> {
          theme = themeAdapter.fromJson(reader)
          if (theme == null) {
            throw Util.unexpectedNull("theme", "theme", reader)
          }
        }
      }
    }
    reader.endObject()
    // Absent values keep the defaults of a freshly created element
    val result = TwoColumnTitleSubtitleElement()
    // Non-nullable fields fall back through the elvis operator, because their locals are null only
    // when the key was absent; the nullable ones consult the mask instead.
    result.let {
      it.type = type_ ?: it.type
      it.data = data_ ?: it.data
      // Example: "ownerSlug": null clears bit 0, so ownerSlug is set to null. With no ownerSlug
      // key, bit 0 stays set and the initial value remains.
      if ((mask2 and (1 shl 0)) == 0) {
        it.ownerSlug = ownerSlug 
      }
      if ((mask2 and (1 shl 1)) == 0) {
        it.cardId = cardId 
      }
      it.isAloneInCard = isAloneInCard ?: it.isAloneInCard
      it.isFirstInCard = isFirstInCard ?: it.isFirstInCard
      it.isMiddleInCard = isMiddleInCard ?: it.isMiddleInCard
      it.isLastInCard = isLastInCard ?: it.isLastInCard
      it.canStandAlone = canStandAlone ?: it.canStandAlone
      if ((mask2 and (1 shl 10)) == 0) {
        it.cardStyle = cardStyle 
      }
      it.theme = theme ?: it.theme
    }
    return result
  }

  /**
   * Writing uses no mask: each key is written even when its value is null, and whether nulls
   * appear in the output follows the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: TwoColumnTitleSubtitleElement?): Unit {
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
}
