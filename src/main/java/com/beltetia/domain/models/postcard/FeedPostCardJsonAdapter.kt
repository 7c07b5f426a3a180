/*
 * Converts a feed post card between JSON and FeedPostCard with Moshi. fromJson reads each key into
 * a local, builds the card from the required data object, then copies the remaining values onto
 * the card's mutable properties. toJson writes every property back under the same keys that
 * fromJson reads. The per-type adapters are obtained once from the Moshi instance at construction
 * and are shared by both directions.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.FeedPostCard.Data
import com.beltetia.domain.models.postcard.PostCard.Size
import com.beltetia.domain.models.postcard.PostCard.Theme

class FeedPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<FeedPostCard>() {
  /**
   * Positions in this list are the indices selectName returns, so branch 0 is data and branch 11
   * is succeedsSameType; reordering the names without renumbering the when branches would store
   * values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
      "precedesAction", "succeedsSameType")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java, emptySet(),
      "size")

  private val themeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java, emptySet(),
      "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showShare")

  /**
   * One non-null Boolean adapter serves succeedsSponsor, precedesAction and succeedsSameType, and
   * the name given here is only the first of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "succeedsSponsor")

  /**
   * Only data is required: if its key is missing, this throws after the object ends, and a JSON
   * null for data, theme or any of the three flags throws at once. Every other key may be absent
   * or null.
   */
  override fun fromJson(reader: JsonReader): FeedPostCard {
    var data: Data? = null
    var id: String? = null
    // Each Set flag records that the key appeared, even with a null value, so an explicit null can
    // overwrite the card's default while an absent key leaves the default in place.
    var idSet = false
    var action: CtaAction? = null
    var actionSet = false
    var alertAction: AlertAction? = null
    var alertActionSet = false
    var size: Size? = null
    var sizeSet = false
    // theme and the three flags need no Set flag, because their adapters never return null here,
    // so a null local can only mean the key was absent.
    var theme: Theme? = null
    var type: PostCardType? = null
    var typeSet = false
    var position: Int? = null
    var positionSet = false
    var showShare: Boolean? = null
    var showShareSet = false
    var succeedsSponsor: Boolean? = null
    var precedesAction: Boolean? = null
    var succeedsSameType: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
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
        4 -> {
          size = nullableSizeAdapter.fromJson(reader)
          sizeSet = true
        }
        5 -> {
          theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
              reader)
        }
        6 -> {
          type = nullablePostCardTypeAdapter.fromJson(reader)
          typeSet = true
        }
        7 -> {
          position = nullableIntAdapter.fromJson(reader)
          positionSet = true
        }
        8 -> {
          showShare = nullableBooleanAdapter.fromJson(reader)
          showShareSet = true
        }
        9 -> succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
        10 -> precedesAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
        11 -> succeedsSameType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only data goes through the constructor, and all other values are assigned afterwards so the
    // constructor's defaults survive for keys that were absent.
    val result = FeedPostCard(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
    // Example: with "id":null in the JSON, idSet is true and null replaces the default id; when id
    // is left out, result.id keeps its default.
    if (idSet) {
      result.id = id
    }
    if (actionSet) {
      result.action = action
    }
    if (alertActionSet) {
      result.alertAction = alertAction
    }
    if (sizeSet) {
      result.size = size
    }
    // An absent theme falls back to the value the constructor already set, and the same rule
    // applies to the three flags below.
    result.theme = theme ?: result.theme
    if (typeSet) {
      result.type = type
    }
    if (positionSet) {
      result.position = position
    }
    if (showShareSet) {
      result.showShare = showShare
    }
    result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
    result.precedesAction = precedesAction ?: result.precedesAction
    result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
    return result
  }

  override fun toJson(writer: JsonWriter, value_: FeedPostCard?) {
    // A null card is rejected instead of being written as JSON null, so callers that need null
    // output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named in the order of options, and null values are handed to the nullable
    // adapters. The flags keep their camelCase keys, exactly as fromJson expects them.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("card_action")
    nullableCtaActionAdapter.toJson(writer, value_.action)
    writer.name("alert_action")
    nullableAlertActionAdapter.toJson(writer, value_.alertAction)
    writer.name("size")
    nullableSizeAdapter.toJson(writer, value_.size)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.name("type")
    nullablePostCardTypeAdapter.toJson(writer, value_.type)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("show_share")
    nullableBooleanAdapter.toJson(writer, value_.showShare)
    writer.name("succeedsSponsor")
    booleanAdapter.toJson(writer, value_.succeedsSponsor)
    writer.name("precedesAction")
    booleanAdapter.toJson(writer, value_.precedesAction)
    writer.name("succeedsSameType")
    booleanAdapter.toJson(writer, value_.succeedsSameType)
    writer.endObject()
  }

  /**
   * Label returned when the adapter is printed, for example in error messages.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FeedPostCard").append(')') }
}
