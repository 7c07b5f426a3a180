/*
 * Reads and writes LeagueTableHeaderElement as a flat JSON object of eleven keys with Moshi,
 * passing each value to an adapter for its type. fromJson collects the values into locals and
 * throws on a JSON null for a required field. It then starts from an element built by the
 * no-argument constructor and overwrites only the fields the input supplied. toJson writes every
 * key back in the order that options lists them.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class LeagueTableHeaderElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LeagueTableHeaderElement>() {
  /**
   * selectName returns indices 0 to 10 from this list, and these map to the when branches in
   * fromJson, so adding or reordering a key means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
      "canStandAlone", "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
      emptySet(), "type")

  private val dataAdapter: JsonAdapter<LeagueTableHeaderElement.Data> =
      moshi.adapter(LeagueTableHeaderElement.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

  override fun toString(): String = "GeneratedJsonAdapter(LeagueTableHeaderElement)"

  override fun fromJson(reader: JsonReader): LeagueTableHeaderElement {
    var type: ElementType? = null
    var data: LeagueTableHeaderElement.Data? = null
    var ownerSlug: String? = null
    var cardId: String? = null
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var theme: ElementCard.Theme? = null
    // The three masks record that ownerSlug, cardStyle and cardId were present, which tells an
    // explicit null apart from a missing key. The other locals need no mask, because null can only
    // mean that their key was absent.
    var mask0 = 0
    var mask1 = 0
    var mask2 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required key throws unexpectedNull instead of storing a null, naming both the
          // property and the JSON key.
          type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        2 -> {
          ownerSlug = nullableStringAdapter.fromJson(reader)
          mask0 = 1
        }
        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          mask2 = 1
        }
        4 -> {
          isAloneInCard = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
        }
        5 -> {
          isFirstInCard = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
        }
        6 -> {
          isMiddleInCard = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
        }
        7 -> {
          isLastInCard = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
        }
        8 -> {
          canStandAlone = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
        }
        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          mask1 = 1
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
    // Example: for input holding only type and isFirstInCard set to true, those two fields are
    // assigned, and every other field keeps the value the no-argument constructor gave it.
    return LeagueTableHeaderElement().apply {
      this.type = type ?: this.type
      // When data is absent, the element's existing data is reused and cast to this element's Data
      // type.
      this.data = data ?: this.data as LeagueTableHeaderElement.Data
      // A present ownerSlug overwrites the field even when its value is null, while an absent one
      // leaves the constructor's value untouched.
      if (mask0 != 0) {
        this.ownerSlug = ownerSlug
      }
      if (mask2 != 0) {
        this.cardId = cardId
      }
      this.isAloneInCard = isAloneInCard ?: this.isAloneInCard
      this.isFirstInCard = isFirstInCard ?: this.isFirstInCard
      this.isMiddleInCard = isMiddleInCard ?: this.isMiddleInCard
      this.isLastInCard = isLastInCard ?: this.isLastInCard
      this.canStandAlone = canStandAlone ?: this.canStandAlone
      if (mask1 != 0) {
        this.cardStyle = cardStyle
      }
      this.theme = theme ?: this.theme
    }
  }

  override fun toJson(writer: JsonWriter, value_: LeagueTableHeaderElement?) {
    // Null elements are rejected here, so wrap the adapter with nullSafe to write them.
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

    // After the booleans, cardStyle is the only field written through a nullable adapter, which
    // matches its optional reading in fromJson.
    writer.name("cardStyle")
    nullableStyleAdapter.toJson(writer, value_.cardStyle)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }
}
