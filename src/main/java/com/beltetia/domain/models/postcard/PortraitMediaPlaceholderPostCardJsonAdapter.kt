/*
 * Converts PortraitMediaPlaceholderPostCard to and from a JSON object with ten known keys, handing
 * each value to a Moshi adapter built once in the constructor. fromJson reads keys in any order
 * into local variables, then builds the card from data alone and assigns the other properties
 * afterward. Keys missing from the JSON keep the card's own defaults. toJson writes every key in a
 * fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.PortraitMediaPlaceholderPostCard.Data
import com.beltetia.domain.models.postcard.PostCard.DisplayContext
import com.beltetia.domain.models.postcard.PostCard.Size
import com.beltetia.domain.models.postcard.PostCard.Theme

class PortraitMediaPlaceholderPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortraitMediaPlaceholderPostCard>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so
   * reordering this list means renumbering the when branches; the JSON names card_action and
   * alert_action feed the properties action and alertAction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "id",
      "card_action",
      "alert_action",
      "size",
      "theme",
      "type",
      "position",
      "requestViewRefresh",
      "displayContext")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  /**
   * The Size, Theme and Boolean adapters are non-null, so fromJson rejects a JSON null for these
   * keys instead of storing it.
   */
  private val sizeAdapter: JsonAdapter<Size> = moshi.adapter(Size::class.java, emptySet(), "size")

  private val themeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java, emptySet(),
      "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null can be read as a null position instead
   * of failing as a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<DisplayContext?> =
      moshi.adapter(DisplayContext::class.java, emptySet(), "displayContext")

  override fun fromJson(reader: JsonReader): PortraitMediaPlaceholderPostCard {
    reader.beginObject()
    var data: Data? = null
    var id: String? = null
    // Each *Set flag tells "key present with null" apart from "key absent": with {"id":null},
    // idSet becomes true and result.id is overwritten with null, while without an id key the
    // card's default id is left alone.
    var idSet: Boolean = false
    var action: CtaAction? = null
    var actionSet: Boolean = false
    var alertAction: AlertAction? = null
    var alertActionSet: Boolean = false
    var size: Size? = null
    var theme: Theme? = null
    var type: PostCardType? = null
    var typeSet: Boolean = false
    var position: Int? = null
    var positionSet: Boolean = false
    var requestViewRefresh: Boolean? = null
    var displayContext: DisplayContext? = null
    var displayContextSet: Boolean = false

    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> data = nullableDataAdapter.fromJson(reader)
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          idSet = true
        }
        2 -> {
          action = nullableCtaActionAdapter.fromJson(reader)
          actionSet = true
        }
        3 -> {
          alertAction = nullableAlertActionAdapter.fromJson(reader)
          alertActionSet = true
        }
        // An explicit null throws a JsonDataException that names the JSON path; an absent key
        // instead leaves size null, and the card's default is kept later on.
        4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
            reader)
        6 -> {
          type = nullablePostCardTypeAdapter.fromJson(reader)
          typeSet = true
        }
        7 -> {
          position = nullableIntAdapter.fromJson(reader)
          positionSet = true
        }
        8 -> requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "requestViewRefresh", "requestViewRefresh", reader)
        9 -> {
          displayContext = nullableDisplayContextAdapter.fromJson(reader)
          displayContextSet = true
        }
        -1 -> {
          // For an unknown key, both the name and its value are skipped so the reader stays
          // aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only data goes through the constructor; the other properties are assigned afterwards, so
    // they must stay mutable on the card.
    val result = PortraitMediaPlaceholderPostCard(
        data = data
    )
    if (idSet) {
      result.id = id
    }
    if (actionSet) {
      result.action = action
    }
    if (alertActionSet) {
      result.alertAction = alertAction
    }
    // The Elvis fallback keeps the card's default only when the key was absent, because an
    // explicit null was already rejected while reading.
    result.size = size ?: result.size
    result.theme = theme ?: result.theme
    if (typeSet) {
      result.type = type
    }
    if (positionSet) {
      result.position = position
    }
    result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
    if (displayContextSet) {
      result.displayContext = displayContext
    }
    return result
  }

  /**
   * A null card throws instead of writing JSON null; callers that need null support must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PortraitMediaPlaceholderPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("card_action")
    nullableCtaActionAdapter.toJson(writer, value_.action)
    writer.name("alert_action")
    nullableAlertActionAdapter.toJson(writer, value_.alertAction)
    writer.name("size")
    sizeAdapter.toJson(writer, value_.size)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.name("type")
    nullablePostCardTypeAdapter.toJson(writer, value_.type)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("requestViewRefresh")
    booleanAdapter.toJson(writer, value_.requestViewRefresh)
    writer.name("displayContext")
    nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PortraitMediaPlaceholderPostCard")
      append(')')
  }
}
