/*
 * Reads and writes JoinTeamElement as a flat JSON object of eleven keys: its type and Data
 * payload, the card placement flags, the card style and the theme. fromJson collects values into
 * local variables while scanning keys in any order. It then builds a JoinTeamElement with its
 * no-argument constructor and copies over only the values that were read, so missing keys keep
 * whatever the constructor set. Non-nullable fields reject an explicit JSON null with a
 * JsonDataException, while the nullable ones use a flag so that an explicit null still overrides
 * the default. toJson emits every key in one fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class JoinTeamElementJsonAdapter(moshi: Moshi) : JsonAdapter<JoinTeamElement>() {
  /**
   * Each name's position is the index matched by the when branches in fromJson, so the two must be
   * changed together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "data",
      "ownerSlug",
      "cardId",
      "isAloneInCard",
      "isFirstInCard",
      "isMiddleInCard",
      "isLastInCard",
      "canStandAlone",
      "cardStyle",
      "theme")

  /**
   * The type is non-nullable, so a null read through this adapter is rejected in fromJson rather
   * than stored.
   */
  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter<ElementType>(ElementType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<JoinTeamElement.Data> = moshi.adapter<JoinTeamElement.Data>(JoinTeamElement.Data::class.java, emptySet(), "data")

  /**
   * Shared by ownerSlug and cardId, both nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "ownerSlug")

  /**
   * One adapter serves all five placement flags; a JSON null read through it comes back as null
   * and is then turned into an exception.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter<ElementCard.Style?>(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter<ElementCard.Theme>(ElementCard.Theme::class.java, emptySet(), "theme")

  override fun fromJson(reader: JsonReader): JoinTeamElement {
    reader.beginObject()
    // The non-nullable fields are held as nullable locals: null here means the key was never seen,
    // because an explicit JSON null throws before it could be stored.
    var type: ElementType? = null
    var data: JoinTeamElement.Data? = null
    var ownerSlug: String? = null
    // The nullable fields need a separate flag because null cannot mean "not seen" for them; an
    // explicit null must still replace the default.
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
        0 -> {
          type = elementTypeAdapter.fromJson(reader)
          if (type == null) {
            // Throws a JsonDataException that names the property and the JSON key, and includes
            // the reader's current path.
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          data = dataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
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
          // {"isAloneInCard": null} fails here, while leaving the key out keeps the constructor's
          // value.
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
        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          cardStyleSet = true
        }
        10 -> {
          theme = themeAdapter.fromJson(reader)
          if (theme == null) {
            throw Util.unexpectedNull("theme", "theme", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their whole value, so extra fields from the server
          // do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is created only after the whole JSON object has been read, which lets the
    // constructor defaults serve as fallbacks.
    val result = JoinTeamElement()
    // The elvis operator keeps the existing value when the key was absent: JSON with no "type"
    // leaves result.type as JoinTeamElement() set it.
    result.type = type ?: result.type
    result.data = data ?: result.data
    // Assigned only when the key appeared, so {"ownerSlug": null} clears the field, while a
    // missing key leaves it as constructed.
    if (ownerSlugSet) {
      result.ownerSlug = ownerSlug
    }
    if (cardIdSet) {
      result.cardId = cardId
    }
    result.isAloneInCard = isAloneInCard ?: result.isAloneInCard
    result.isFirstInCard = isFirstInCard ?: result.isFirstInCard
    result.isMiddleInCard = isMiddleInCard ?: result.isMiddleInCard
    result.isLastInCard = isLastInCard ?: result.isLastInCard
    result.canStandAlone = canStandAlone ?: result.canStandAlone
    if (cardStyleSet) {
      result.cardStyle = cardStyle
    }
    result.theme = theme ?: result.theme
    return result
  }

  override fun toJson(writer: JsonWriter, value_: JoinTeamElement?) {
    if (value_ == null) {
      // Refuses to write a null element; callers that need null output must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, including nullable ones, and the delegated adapter
    // decides how each null is rendered.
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
   * The buffer is presized to 38 characters, which fits the 37-character label.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("JoinTeamElement").append(')')
  }
}
