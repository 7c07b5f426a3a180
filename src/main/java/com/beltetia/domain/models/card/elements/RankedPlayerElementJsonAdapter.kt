/*
 * Reads and writes RankedPlayerElement as a flat JSON object of eleven keys: the element type, its
 * Data payload, and the card placement and style settings. Each value goes through a Moshi adapter
 * held as a field, with one string adapter shared by ownerSlug and cardId and one boolean adapter
 * shared by the five placement flags. Reading builds a fresh element with its no-argument
 * constructor and then overwrites only the properties whose keys appeared, so absent keys keep the
 * instance's initial values. Writing emits the keys in the same order as the options list.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

public class RankedPlayerElementJsonAdapter(moshi: Moshi) :
    JsonAdapter<RankedPlayerElement>() {
  /**
   * The position of each name here is the index that selectName yields, and the when branches in
   * fromJson match these one to one, from 0 for type to 10 for theme.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> =
      moshi.adapter(ElementType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<RankedPlayerElement.Data> =
      moshi.adapter(RankedPlayerElement.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

  public override fun fromJson(reader: JsonReader): RankedPlayerElement {
    var type: ElementType? = null
    var data: RankedPlayerElement.Data? = null
    var ownerSlug: String? = null
    var cardId: String? = null
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var theme: ElementCard.Theme? = null
    // Only the nullable properties need these flags: for them null is a legal value, so a flag is
    // the only way to know a key was present and should overwrite the initial value with null.
    var ownerSlugSet: Int = 0
    var cardIdSet: Int = 0
    var cardStyleSet: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> {
          ownerSlug = nullableStringAdapter.fromJson(reader)
          ownerSlugSet = 1
        }
        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          cardIdSet = 1
        }
        // The placement flags reject an explicit null at once, because the properties they fill
        // are assigned without a null case; a missing key is allowed and is handled after the
        // loop.
        4 -> isAloneInCard = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
        5 -> isFirstInCard = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
        6 -> isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
        7 -> isLastInCard = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
        8 -> canStandAlone = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          cardStyleSet = 1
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
    // For non-nullable properties, the elvis fallback keeps the constructed value when a key was
    // absent. For example, JSON holding only "type" and "data" yields an element whose five flags,
    // theme, ownerSlug, cardId and cardStyle all stay as the constructor set them.
    return RankedPlayerElement().apply {
      this.type = type ?: this.type
      this.data = data ?: this.data
      if (ownerSlugSet != 0) this.ownerSlug = ownerSlug
      if (cardIdSet != 0) this.cardId = cardId
      this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
      this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
      this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
      this.isLastInCard = isLastInCard ?: this.isLastInCard
      this.canStandAlone = canStandAlone ?: this.canStandAlone
      if (cardStyleSet != 0) this.cardStyle = cardStyle
      this.theme = theme ?: this.theme
    }
  }

  public override fun toJson(writer: JsonWriter, value: RankedPlayerElement?) {
    // A null value is rejected because this adapter only writes objects; callers that need null
    // output must use the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    elementTypeAdapter.toJson(writer, value.type)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("ownerSlug")
    nullableStringAdapter.toJson(writer, value.ownerSlug)
    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value.cardId)
    writer.name("isAloneInCard")
    booleanAdapter.toJson(writer, value.isAloneInCard)
    writer.name("isFirstInCard")
    booleanAdapter.toJson(writer, value.isFirstInCard)
    writer.name("isMiddleInCard")
    booleanAdapter.toJson(writer, value.isMiddleInCard)
    writer.name("isLastInCard")
    booleanAdapter.toJson(writer, value.isLastInCard)
    writer.name("canStandAlone")
    booleanAdapter.toJson(writer, value.canStandAlone)
    writer.name("cardStyle")
    nullableStyleAdapter.toJson(writer, value.cardStyle)
    writer.name("theme")
    themeAdapter.toJson(writer, value.theme)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RankedPlayerElement").append(')') }
}
