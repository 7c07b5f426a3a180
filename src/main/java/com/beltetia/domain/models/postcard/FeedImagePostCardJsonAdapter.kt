/*
 * Converts FeedImagePostCard to and from JSON with Moshi. fromJson reads the object key by key and
 * hands each value to a per-type adapter held in a field. It builds the card from the required
 * "data" payload, then copies the remaining fields onto the instance as properties. toJson writes
 * every key in a fixed order with the same adapters and the same names that fromJson accepts. The
 * field adapters are looked up once from the Moshi instance at construction and reused on every
 * call.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

/**
 * @see FeedImagePostCard
 */
class FeedImagePostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedImagePostCard>() {
  /**
   * The order here must match the when branches in fromJson. selectName returns 0 for "data", 1
   * for "id", and so on up to 11 for "succeedsSameType", and -1 for any other key. Reordering or
   * inserting a name without renumbering the branches sends values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "id",
      "card_action",
      "alert_action",
      "size",
      "theme",
      "type",
      "position",
      "show_share",
      "succeedsSponsor",
      "precedesAction",
      "succeedsSameType")

  /**
   * Resolves the adapter for the nested payload, which applies the Data fields' own required and
   * optional rules.
   */
  private val dataAdapter: JsonAdapter<FeedMediaPostCard.Data> =
      moshi.adapter<FeedMediaPostCard.Data>(FeedMediaPostCard.Data::class.java, emptySet(), "_data")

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

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showShare")

  /**
   * One non-null Boolean adapter serves succeedsSponsor, precedesAction and succeedsSameType. A
   * JSON null for any of them is rejected in fromJson rather than stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "succeedsSponsor")

  /**
   * The capacity of 39 is the exact length of the text built here: 21 characters of prefix, 17 of
   * class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FeedImagePostCard").append(')') }

  /**
   * An absent key never overwrites a property, so the card keeps whatever value it holds right
   * after construction. A key present in the JSON, even as null, does overwrite it, except for the
   * non-null fields.
   */
  override fun fromJson(reader: JsonReader): FeedImagePostCard {
    var _data: FeedMediaPostCard.Data? = null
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
    // The Set flags separate an absent key from an explicit null. For {"position": null},
    // positionSet becomes true and the card's position is set to null. With no "position" key,
    // positionSet stays false and the card's position is left untouched.
    var idSet: Boolean = false
    var actionSet: Boolean = false
    var alertActionSet: Boolean = false
    var sizeSet: Boolean = false
    var typeSet: Boolean = false
    var positionSet: Boolean = false
    var showShareSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "data" fails here while the object is still being read. A missing "data"
        // key is caught later, when the card is built.
        0 -> {
            _data =
                dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_data", "data", reader)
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
        9 -> {
            // These three, like theme, have no Set flag: an explicit null is an error, and an
            // absent key is handled after the loop by keeping the property's current value.
            succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
        }
        10 -> {
            precedesAction = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("precedesAction", "precedesAction", reader)
        }
        11 -> {
            succeedsSameType = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Only the data payload goes through the constructor; every other field is assigned on the
    // instance afterwards. If a key appears twice in the object, the last occurrence has already
    // won, because each branch simply overwrites its local.
    val result = FeedImagePostCard(
        _data = _data ?: throw Util.missingProperty("_data", "data", reader)
    )
    return result.apply {
      if (idSet) {
      this.id = id
        }
      if (actionSet) {
      this.action = action
        }
      if (alertActionSet) {
      this.alertAction = alertAction
        }
      if (sizeSet) {
      this.size = size
        }
      // Falls back to the current property value only when the key was absent, because the loop
      // throws on an explicit null.
      this.theme = theme ?: this.theme
      if (typeSet) {
      this.type = type
        }
      if (positionSet) {
      this.position = position
        }
      if (showShareSet) {
      this.showShare = showShare
        }
      this.succeedsSponsor = succeedsSponsor ?: this.succeedsSponsor
      this.precedesAction = precedesAction ?: this.precedesAction
      this.succeedsSameType = succeedsSameType ?: this.succeedsSameType
    }
  }

  /**
   * Every key is always written, nullable ones included, in the same order as the options list.
   */
  override fun toJson(writer: JsonWriter, value_: FeedImagePostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_._data)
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
