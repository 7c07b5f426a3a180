/*
 * Reads and writes a RatingElement as a JSON object with eleven fixed keys, passing each value to
 * a sub-adapter that the Moshi instance supplies for its type. fromJson gathers values into locals
 * while it scans the object. It then starts from a freshly constructed RatingElement and
 * overwrites only what the JSON supplied, so absent keys keep the class's own defaults. toJson
 * writes every property under the same keys that fromJson reads.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

@Suppress("unused")
class RatingElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingElement>() {
  /**
   * selectName returns the index of a matched name in this list, so this order must match the
   * numbered branches in fromJson; any name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
      "canStandAlone", "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> =
      moshi.adapter<ElementType>(ElementType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<RatingElement.Data> =
      moshi.adapter<RatingElement.Data>(RatingElement.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "ownerSlug")

  /**
   * This one Boolean adapter is shared by all five flag keys.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter<ElementCard.Style?>(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter<ElementCard.Theme>(ElementCard.Theme::class.java, emptySet(), "theme")

  override fun toString(): String = "GeneratedJsonAdapter(RatingElement)"

  override fun fromJson(reader: JsonReader): RatingElement {
    var type: ElementType? = null
    var data_: RatingElement.Data? = null
    var ownerSlug: String? = null
    // The ...Set flags tell a key that was present with a null value apart from a key that was
    // absent, which a null local alone cannot do for nullable properties.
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
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, each occurrence is read and the last one wins.
      when (reader.selectName(options)) {
        // Non-null properties reject a JSON null by throwing with both the property name and the
        // JSON name, rather than storing null.
        0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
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
        4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAloneInCard",
            "isAloneInCard", reader)
        5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstInCard",
            "isFirstInCard", reader)
        6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiddleInCard",
            "isMiddleInCard", reader)
        7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastInCard",
            "isLastInCard", reader)
        8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStandAlone",
            "canStandAlone", reader)
        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          cardStyleSet = true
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
    // Starting from the no-argument constructor lets absent properties keep the defaults
    // RatingElement assigns; for example, an object holding only "type" changes type and leaves
    // the other ten properties as constructed.
    return RatingElement().apply {
      // Falling back to the current value is correct here because a null local can only mean the
      // key was absent, since JSON nulls for this property were rejected above.
      this.type = type ?: this.type
      this.data = data_ ?: this.data
      // Assigned only when the key was seen, so an explicit JSON null clears ownerSlug while a
      // missing key leaves its default.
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

  override fun toJson(writer: JsonWriter, value_: RatingElement?) {
    if (value_ == null) {
      // A null element is refused; to encode a top-level null, callers must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written under their keys in the same order as the options list.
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
