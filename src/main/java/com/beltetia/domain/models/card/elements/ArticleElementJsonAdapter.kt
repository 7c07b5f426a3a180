/*
 * Converts an ArticleElement to and from a JSON object with eleven known keys. Reading puts each
 * recognised key into a local, then starts from a new ArticleElement() and overwrites only the
 * fields whose keys appeared. Writing always emits all eleven keys in a fixed order. Nested type,
 * data, style and theme values go through adapters obtained once from the Moshi instance when the
 * adapter is built.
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

class ArticleElementJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleElement>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so reordering
   * or inserting names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "ownerSlug",
      "cardId", "isAloneInCard", "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
      "cardStyle", "theme")

  private val elementTypeAdapter: JsonAdapter<ElementType> =
      moshi.adapter<ElementType>(ElementType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<ArticleElement.Data> =
      moshi.adapter<ArticleElement.Data>(ArticleElement.Data::class.java, emptySet(), "data")

  /**
   * One nullable String adapter serves both ownerSlug and cardId, so either key may carry a JSON
   * null.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "ownerSlug")

  /**
   * Shared by all five position and stand-alone flags; fromJson turns a JSON null for any of them
   * into an unexpectedNull error instead of falling back to the default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
          "isAloneInCard")

  private val styleAdapter: JsonAdapter<ElementCard.Style> =
      moshi.adapter<ElementCard.Style>(ElementCard.Style::class.java, emptySet(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> =
      moshi.adapter<ElementCard.Theme>(ElementCard.Theme::class.java, emptySet(), "theme")

  override fun fromJson(reader: JsonReader): ArticleElement {
    var _box: ArticleElement? = null
    var type: ElementType? = null
    var data_: ArticleElement.Data? = null
    var ownerSlug: String? = null
    // The _set flags tell an absent key apart from a key given as null, so an explicit null can
    // still clear ownerSlug, cardId or cardStyle on the new element.
    var ownerSlug_set = false
    var cardId: String? = null
    var cardId_set = false
    // The flags stay null while their keys are absent, which lets the later ?: fall back to the
    // element's own initial values.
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
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the input do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for type is rejected with a JsonDataException naming the key rather
          // than being treated as absent; data, the flags and theme follow the same rule.
          type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        2 -> {
          ownerSlug = stringAdapter.fromJson(reader)
          ownerSlug_set = true
        }
        3 -> {
          cardId = stringAdapter.fromJson(reader)
          cardId_set = true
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
          cardStyle = styleAdapter.fromJson(reader)
          cardStyle_set = true
        }
        10 -> {
          theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
              reader)
        }
      }
    }
    reader.endObject()
    // Values missing from the JSON keep the defaults of a freshly created element.
    _box = ArticleElement()
    // For these non-null fields a null local can only mean the key was missing, e.g. {"cardId":
    // null} keeps the default type but sets cardId to null through its flag.
    _box.type = type ?: _box.type
    _box.data = data_ ?: _box.data
    if (ownerSlug_set) {
      _box.ownerSlug = ownerSlug
    }
    if (cardId_set) {
      _box.cardId = cardId
    }
    _box.isAloneInCard = isAloneInCard ?: _box.isAloneInCard
    _box.isFirstInCard = isFirstInCard ?: _box.isFirstInCard
    _box.isMiddleInCard = isMiddleInCard ?: _box.isMiddleInCard
    _box.isLastInCard = isLastInCard ?: _box.isLastInCard
    _box.canStandAlone = canStandAlone ?: _box.canStandAlone
    if (cardStyle_set) {
      _box.cardStyle = cardStyle
    }
    _box.theme = theme ?: _box.theme
    return _box
  }

  override fun toJson(writer: JsonWriter, value_: ArticleElement?) {
    // A null top-level value is refused; callers that need to write null must wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // Keys are written even when their values are null; whether those nulls appear in the output
    // depends on the writer's serializeNulls setting.
    elementTypeAdapter.toJson(writer, value_.type)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("ownerSlug")
    stringAdapter.toJson(writer, value_.ownerSlug)
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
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
    styleAdapter.toJson(writer, value_.cardStyle)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ArticleElement)"
  }
}
