/*
 * Converts SupporterEmptyStateElement to and from a JSON object with eleven keys, using Moshi.
 * Each key is matched by its position in the options list and decoded by a sub-adapter fetched
 * once from the Moshi instance at construction. fromJson gathers values into locals, then copies
 * them onto a newly built element; toJson writes every key in a fixed order. Required keys throw
 * on JSON null, absent keys keep the element's own defaults, and nullable keys use a flag so that
 * an explicit null can replace a default.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

public class SupporterEmptyStateElementJsonAdapter(moshi: Moshi) : JsonAdapter<SupporterEmptyStateElement>() {
  /**
   * The index of each name is what the when branches in fromJson match on: "type" is 0 and "theme"
   * is 10, so inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type",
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

  private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter(ElementType::class.java,
      emptySet(), "type")

  private val dataAdapter: JsonAdapter<SupporterEmptyStateElement.Data> = moshi.adapter(SupporterEmptyStateElement.Data::class.java,
      emptySet(), "data")

  /**
   * ownerSlug and cardId both use this adapter; the label argument only names the field if the
   * lookup fails.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ownerSlug")

  /**
   * The five flag properties share this one adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAloneInCard")

  private val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> =
      moshi.adapter(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java,
      emptySet(), "theme")

  public override fun fromJson(reader: JsonReader): SupporterEmptyStateElement {
    var type: ElementType? = null
    var data: SupporterEmptyStateElement.Data? = null
    var ownerSlug: String? = null
    var cardId: String? = null
    var isAloneInCard: Boolean? = null
    var isFirstInCard: Boolean? = null
    var isMiddleInCard: Boolean? = null
    var isLastInCard: Boolean? = null
    var canStandAlone: Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var theme: ElementCard.Theme? = null
    // These flags tell "key absent" apart from "key present with null" for the three nullable
    // fields, since both cases leave the local null.
    var ownerSlugSet: Boolean = false
    var cardIdSet: Boolean = false
    var cardStyleSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails at once, naming the key, instead of quietly
          // keeping the default.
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
          isAloneInCard = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
        }
        5 -> {
          isFirstInCard = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
        }
        6 -> {
          isMiddleInCard = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
        }
        7 -> {
          isLastInCard = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
        }
        8 -> {
          canStandAlone = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
        }
        9 -> {
          cardStyle = nullableStyleAdapter.fromJson(reader)
          cardStyleSet = true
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
    // The no-argument constructor runs first so that its values survive for every key missing from
    // the input; for example, JSON holding only "type" gives an element whose other ten properties
    // are the constructor's defaults.
    return SupporterEmptyStateElement().apply {
      // The elvis falls back to the default only when the key was missing, because a JSON null for
      // this key has already thrown.
      this.type = type ?: this.type
      this.data = data ?: this.data
      // The assignment happens even when the value is null, so {"ownerSlug": null} clears a
      // default while an absent key leaves it alone.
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

  /**
   * Null top-level values are rejected. All eleven names are written in options order; whether
   * null values appear in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SupporterEmptyStateElement?): Unit {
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

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SupporterEmptyStateElement").append(')') }
}
