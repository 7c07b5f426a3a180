/*
 * Converts MultipleCallToActionsElement to and from a flat JSON object holding the element's type,
 * its nested data payload, card-placement flags, style and theme. Reading builds a bare instance
 * through the no-argument constructor and then copies over only the fields that appeared in the
 * JSON, so absent keys keep whatever the constructor left. Nested values go to per-type adapters
 * fetched once from the Moshi instance when the adapter is built. Writing emits all eleven keys in
 * a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

class MultipleCallToActionsElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultipleCallToActionsElement>() {
  /**
   * Key order here fixes the indexes that selectName returns in fromJson, so inserting or
   * reordering a name means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard",
      "canStandAlone", "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
      emptySet(), "type")

  private val dataAdapter: JsonAdapter<MultipleCallToActionsElement.Data> =
      moshi.adapter(MultipleCallToActionsElement.Data::class.java, emptySet(), "data")

  /**
   * One adapter serves both ownerSlug and cardId, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  /**
   * This is a primitive boolean adapter, and a JSON null for any of the five flags comes back as
   * null and is rejected below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter(ElementCard.Theme::class.java, emptySet(), "theme")

  /**
   * Locals start null so that after the loop a null means the key was absent. For nullable
   * properties the _set flags separately record that a key was seen, because an explicit JSON null
   * and a missing key both leave the value null.
   */
  override fun fromJson(reader: JsonReader): MultipleCallToActionsElement {
    var type: ElementType? = null
    var data_: MultipleCallToActionsElement.Data? = null
    var ownerSlug: String? = null
    var ownerSlug_set = false
    var cardId: String? = null
    var cardId_set = false
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var cardStyle_set = false
    var theme: ElementCard.Theme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matched key in options, or -1. A key repeated in the
      // object is read again and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          type = elementTypeAdapter.fromJson(reader)
          if (type == null) {
            // A present but null value for a non-nullable property fails the whole read with a
            // JsonDataException naming the property and the JSON path.
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          data_ = dataAdapter.fromJson(reader)
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        2 -> {
          // Nullable keys accept JSON null, and the flag records that the key was present so that
          // the null still overwrites the default later.
          ownerSlug = nullableStringAdapter.fromJson(reader)
          ownerSlug_set = true
        }
        3 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          cardId_set = true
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
        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          cardStyle_set = true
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are assigned after construction, so a non-nullable property whose key never appeared
    // keeps the value the constructor gave it.
    val result = MultipleCallToActionsElement()
    if (type != null) {
      result.type = type
    } else {
      result.type = result.type
    }
    if (data_ != null) {
      result.data = data_
    } else {
      result.data = result.data
    }
    // Assigned only when the key was seen, so {"ownerSlug": null} clears a default slug while
    // omitting the key keeps it. cardStyle and cardId follow the same rule.
    if (ownerSlug_set) {
      result.ownerSlug = ownerSlug
    }
    if (cardId_set) {
      result.cardId = cardId
    }
    if (isAloneInCard != null) {
      result.isAloneInCard = isAloneInCard
    } else {
      result.isAloneInCard = result.isAloneInCard
    }
    if (isFirstInCard != null) {
      result.isFirstInCard = isFirstInCard
    } else {
      result.isFirstInCard = result.isFirstInCard
    }
    if (isMiddleInCard != null) {
      result.isMiddleInCard = isMiddleInCard
    } else {
      result.isMiddleInCard = result.isMiddleInCard
    }
    if (isLastInCard != null) {
      result.isLastInCard = isLastInCard
    } else {
      result.isLastInCard = result.isLastInCard
    }
    if (canStandAlone != null) {
      result.canStandAlone = canStandAlone
    } else {
      result.canStandAlone = result.canStandAlone
    }
    if (cardStyle_set) {
      result.cardStyle = cardStyle
    }
    if (theme != null) {
      result.theme = theme
    } else {
      result.theme = result.theme
    }
    return result
  }

  /**
   * A null element is rejected at the top level; callers that need to write one must wrap the
   * adapter with nullSafe(). Every property is written unconditionally, and whether null values
   * show up in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MultipleCallToActionsElement?) {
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

  /**
   * The 61 is only a capacity hint for the builder; the text labels the adapter in debug output.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("MultipleCallToActionsElement").append(')') }
}
