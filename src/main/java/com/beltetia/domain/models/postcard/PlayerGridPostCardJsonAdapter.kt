/*
 * Converts PlayerGridPostCard objects to and from JSON objects with Moshi, handing each property
 * to an adapter Moshi supplies at construction. fromJson matches keys in any order against options
 * and records which optional keys appeared. It then builds the card from the required data payload
 * and assigns only the properties whose keys were present, so class defaults survive when a key is
 * absent. toJson writes all twelve keys in one fixed order, under the same JSON names fromJson
 * accepts.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class PlayerGridPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerGridPostCard>() {
  /**
   * The index of each name here is its branch number in fromJson's when, so inserting or
   * reordering names without renumbering those branches sends values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
      "precedesAction", "succeedsSameType")

  private val dataAdapter: JsonAdapter<PlayerGridPostCard.Data> =
      moshi.adapter<PlayerGridPostCard.Data>(PlayerGridPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

  private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
      moshi.adapter<PostCard.Size?>(PostCard.Size::class.java, emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> =
      moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java, emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

  /**
   * javaObjectType gives the boxed Integer adapter, which can return null for a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showShare")

  /**
   * One primitive adapter serves succeedsSponsor, precedesAction and succeedsSameType, so a JSON
   * null for any of them fails instead of being read as false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "succeedsSponsor")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PlayerGridPostCard").append(')') }

  override fun fromJson(reader: JsonReader): PlayerGridPostCard {
    reader.beginObject()
    var data: PlayerGridPostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var showShare: Boolean? = null
    var succeedsSponsor: Boolean? = null
    var precedesAction: Boolean? = null
    var succeedsSameType: Boolean? = null
    // These flags tell an absent key from an explicit null: {"id": null} sets idSet and later
    // assigns null to id, while a body with no "id" key leaves the class's own value.
    var idSet: Boolean = false
    var actionSet: Boolean = false
    var alertActionSet: Boolean = false
    var sizeSet: Boolean = false
    var typeSet: Boolean = false
    var positionSet: Boolean = false
    var showShareSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // data is required and may not be null; a JSON null fails here, reporting the property
        // data_ and the key data.
        0 -> { data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader) }
        1 -> { id = nullableStringAdapter.fromJson(reader)
                idSet = true }
        2 -> { action = nullableCtaActionAdapter.fromJson(reader)
                actionSet = true }
        3 -> { alertAction = nullableAlertActionAdapter.fromJson(reader)
                alertActionSet = true }
        4 -> { size = nullableSizeAdapter.fromJson(reader)
                sizeSet = true }
        // theme needs no flag: a non-null local already shows the key was read, and after
        // construction the elvis keeps the class value while it stays null.
        5 -> { theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
            reader) }
        6 -> { type = nullablePostCardTypeAdapter.fromJson(reader)
                typeSet = true }
        7 -> { position = nullableIntAdapter.fromJson(reader)
                positionSet = true }
        8 -> { showShare = nullableBooleanAdapter.fromJson(reader)
                showShareSet = true }
        9 -> { succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "succeedsSponsor", "succeedsSponsor", reader) }
        10 -> { precedesAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "precedesAction", "precedesAction", reader) }
        11 -> { succeedsSameType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "succeedsSameType", "succeedsSameType", reader) }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after the whole object is consumed, so a body without a data key fails even
    // when every other key is valid.
    if (data == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    // Only data goes through the constructor; every other property is reassigned below, so each
    // must stay settable on PlayerGridPostCard.
    val _result = PlayerGridPostCard(data = data)
    if (idSet) {
      _result.id = id
    }
    if (actionSet) {
      _result.action = action
    }
    if (alertActionSet) {
      _result.alertAction = alertAction
    }
    if (sizeSet) {
      _result.size = size
    }
    _result.theme = theme ?: _result.theme
    if (typeSet) {
      _result.type = type
    }
    if (positionSet) {
      _result.position = position
    }
    if (showShareSet) {
      _result.showShare = showShare
    }
    // Example: a body without succeedsSponsor leaves the local null and keeps the constructed
    // value, while "succeedsSponsor": false stores false.
    _result.succeedsSponsor = succeedsSponsor ?: _result.succeedsSponsor
    _result.precedesAction = precedesAction ?: _result.precedesAction
    _result.succeedsSameType = succeedsSameType ?: _result.succeedsSameType
    return _result
  }

  /**
   * A null card throws rather than writing JSON null; wrapping the adapter in nullSafe() handles
   * null before it gets here.
   */
  override fun toJson(writer: JsonWriter, value_: PlayerGridPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; JsonWriter then drops a null-valued name
    // unless serializeNulls is enabled.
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
}
