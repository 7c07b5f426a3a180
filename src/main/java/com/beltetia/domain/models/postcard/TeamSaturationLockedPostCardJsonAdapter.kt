/*
 * Converts a team-saturation locked post card between its JSON object form and a
 * TeamSaturationLockedPostCard, using Moshi's streaming reader and writer. fromJson walks the
 * object key by key and hands each value to a delegate adapter built once in the constructor. It
 * then builds the card from data alone and copies the other fields onto it afterwards. Per-field
 * flags and null checks decide which of those fields overwrite the card's own defaults. toJson
 * writes the same twelve keys back in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class TeamSaturationLockedPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamSaturationLockedPostCard>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson. Keys are matched exactly, which is why snake_case and camelCase names
   * both appear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "action", "id",
      "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
      "precedesAction", "succeedsSameType")

  private val dataAdapter: JsonAdapter<TeamSaturationLockedPostCard.Data> =
      moshi.adapter<TeamSaturationLockedPostCard.Data>(TeamSaturationLockedPostCard.Data::class.java,
      emptySet(), "data")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

  private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
      moshi.adapter<PostCard.Size?>(PostCard.Size::class.java, emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> =
      moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java, emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

  /**
   * javaObjectType asks for the boxed Integer adapter, which can read and write JSON null; the
   * show_share adapter below does the same for Boolean.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showShare")

  /**
   * One adapter for the primitive Boolean type is shared by succeedsSponsor, precedesAction and
   * succeedsSameType, the three flags that may not be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "succeedsSponsor")

  override fun toString(): String = "GeneratedJsonAdapter(TeamSaturationLockedPostCard)"

  override fun fromJson(reader: JsonReader): TeamSaturationLockedPostCard {
    // Each local stays null until its key is read, so after the loop a null data, theme or flag
    // means the key was absent.
    var data_: TeamSaturationLockedPostCard.Data? = null
    var action: CtaAction? = null
    var id: String? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var showShare: Boolean? = null
    var succeedsSponsor: Boolean? = null
    var precedesAction: Boolean? = null
    var succeedsSameType: Boolean? = null
    // The nullable fields can legitimately hold null, so these flags record whether the key
    // appeared at all. An explicit null then overwrites the card's default, while a missing key
    // leaves it alone.
    var actionSet = false
    var idSet = false
    var alertActionSet = false
    var sizeSet = false
    var typeSet = false
    var positionSet = false
    var showShareSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Yields the matched key's index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> {
            // data: TeamSaturationLockedPostCard.Data
 			data_ = dataAdapter.fromJson(reader)
            // An explicit null for data fails at once; a missing data key is caught only after the
            // loop.
            if (data_ == null) {
                throw Util.unexpectedNull("data_", "data", reader)
            }
          }
        1 -> {
            // action: CtaAction?
   			action = nullableCtaActionAdapter.fromJson(reader)
            actionSet = true
          }
        2 -> {
            // id: String?
  			id = nullableStringAdapter.fromJson(reader)
            idSet = true
          }
        3 -> {
            // alertAction: AlertAction?
  			alertAction = nullableAlertActionAdapter.fromJson(reader)
            alertActionSet = true
          }
        4 -> {
            // size: PostCard.Size?
  			size = nullableSizeAdapter.fromJson(reader)
            sizeSet = true
          }
        5 -> {
            // theme: PostCard.Theme
  			theme = themeAdapter.fromJson(reader)
            // Theme, like the three flags below, rejects an explicit null but may be left out
            // entirely, in which case the card keeps its own value.
            if (theme == null) {
                throw Util.unexpectedNull("theme", "theme", reader)
            }
          }
        6 -> {
            // type: PostCardType?
   			type = nullablePostCardTypeAdapter.fromJson(reader)
            typeSet = true
          }
        7 -> {
            // position: Int?
   			position = nullableIntAdapter.fromJson(reader)
            positionSet = true
          }
        8 -> {
            // showShare: Boolean?
 			showShare = nullableBooleanAdapter.fromJson(reader)
            showShareSet = true
          }
        9 -> {
            // succeedsSponsor: Boolean
 			succeedsSponsor = booleanAdapter.fromJson(reader)
            if (succeedsSponsor == null) {
                throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
            }
          }
        10 -> {
            // precedesAction: Boolean
 			precedesAction = booleanAdapter.fromJson(reader)
            if (precedesAction == null) {
                throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
            }
          }
        11 -> {
            // succeedsSameType: Boolean
 			succeedsSameType = booleanAdapter.fromJson(reader)
            if (succeedsSameType == null) {
                throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
            }
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipName has already consumed the unknown key; skipValue discards its whole value,
            // nested objects and arrays included, so the next hasNext sees the following key.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // data is the only key the JSON must contain, because it is the only constructor argument.
    if (data_ == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    val result = TeamSaturationLockedPostCard(
        data = data_
        )
    // For example, {"data":{…},"id":null} sets idSet, so id is overwritten with null, while
    // action, never read, keeps the card's own value.
    if (actionSet) {
      result.action = action
    }
    if (idSet) {
      result.id = id
    }
    if (alertActionSet) {
      result.alertAction = alertAction
    }
    if (sizeSet) {
      result.size = size
    }
    // For the non-null fields, being non-null already proves the key was read, so no separate flag
    // is needed.
    if (theme != null) {
      result.theme = theme
    }
    if (typeSet) {
      result.type = type
    }
    if (positionSet) {
      result.position = position
    }
    if (showShareSet) {
      result.showShare = showShare
    }
    if (succeedsSponsor != null) {
      result.succeedsSponsor = succeedsSponsor
    }
    if (precedesAction != null) {
      result.precedesAction = precedesAction
    }
    if (succeedsSameType != null) {
      result.succeedsSameType = succeedsSameType
    }
    return result
  }

  /**
   * Every field is handed to its adapter, nulls included. Whether a name whose value is null
   * reaches the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TeamSaturationLockedPostCard?) {
    if (value_ == null) {
      // A null card is rejected rather than written as JSON null; the nullSafe() wrapper is the
      // way to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys use the same JSON names that options matches, so output from here can be read back by
    // fromJson.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("action")
    nullableCtaActionAdapter.toJson(writer, value_.action)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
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
}
