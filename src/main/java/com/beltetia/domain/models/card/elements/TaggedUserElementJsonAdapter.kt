/*
 * Converts TaggedUserElement to and from a JSON object with eleven keys, handing each value to an
 * adapter obtained once from the Moshi instance. fromJson accepts keys in any order and holds them
 * in locals. It then builds a TaggedUserElement with its no-argument constructor and copies over
 * only what was read, so missing keys keep the class's own defaults. ownerSlug, cardId and
 * cardStyle accept JSON null and use flags to tell null apart from a missing key. The other keys
 * reject an explicit null, and toJson writes all eleven keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class TaggedUserElementJsonAdapter(moshi: Moshi) : JsonAdapter<TaggedUserElement>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson; unlisted keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter<ElementType>(
      ElementType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<TaggedUserElement.Data> =
      moshi.adapter<TaggedUserElement.Data>(TaggedUserElement.Data::class.java, emptySet(), "data")

  /**
   * This one String adapter serves both ownerSlug and cardId.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "ownerSlug")

  /**
   * This one Boolean adapter serves all five position and stand-alone flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style> =
      moshi.adapter<ElementCard.Style>(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter<ElementCard.Theme>(ElementCard.Theme::class.java, emptySet(), "theme")

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "TaggedUserElement" + ")"
  }

  override fun fromJson(reader: JsonReader): TaggedUserElement {
    var type: ElementType? = null
    var data_: TaggedUserElement.Data? = null
    var ownerSlug: String? = null
    var cardId: String? = null
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var theme: ElementCard.Theme? = null
    // These flags exist only for the nullable keys, where null is a legal value, so a local still
    // being null cannot show whether the key appeared.
    var isOwnerSlugSet = false
    var isCardIdSet = false
    var isCardStyleSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-nullable key fails here, naming both the property and
        // the JSON key; a missing key does not fail.
        0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)

        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)

        2 -> {
          ownerSlug = nullableStringAdapter.fromJson(reader)
          isOwnerSlugSet = true
        }

        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          isCardIdSet = true
        }

        4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isAloneInCard", "isAloneInCard", reader)

        5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isFirstInCard", "isFirstInCard", reader)

        6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isMiddleInCard", "isMiddleInCard", reader)

        7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastInCard",
            "isLastInCard", reader)

        8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canStandAlone",
            "canStandAlone", reader)

        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          isCardStyleSet = true
        }

        10 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Values are assigned onto a default instance. For example, {"isLastInCard":true} yields a
    // TaggedUserElement with isLastInCard true and every other property at its default.
    return TaggedUserElement().apply {
      type?.let { this.type = it }
      data_?.let { this.data = it }
      // When the key was present with null, this writes null over whatever default ownerSlug had.
      // When the key was absent, the default is kept.
      if (isOwnerSlugSet) { this.ownerSlug = ownerSlug }
      if (isCardIdSet) { this.cardId = cardId }
      isAloneInCard?.let { this.isAloneInCard = it }
      isFirstInCard?.let { this.isFirstInCard = it }
      isMiddleInCard?.let { this.isMiddleInCard = it }
      isLastInCard?.let { this.isLastInCard = it }
      canStandAlone?.let { this.canStandAlone = it }
      if (isCardStyleSet) { this.cardStyle = cardStyle }
      theme?.let { this.theme = it }
    }
  }

  /**
   * A null element is refused rather than written as JSON null; callers that need null output must
   * wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TaggedUserElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written on each call, in the same order as the options list.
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
