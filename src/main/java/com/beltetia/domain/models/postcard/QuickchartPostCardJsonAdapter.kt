/*
 * Converts JSON objects to QuickchartPostCard and back using Moshi, with one typed adapter per
 * property, each built once in the constructor. When reading, it matches each key against a fixed
 * name table and collects the values in locals. It then builds the card from data alone and
 * assigns every other property afterward, so keys missing from the input keep whatever values the
 * object already has. When writing, it emits every property in a fixed key order, including the
 * nested data object.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class QuickchartPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuickchartPostCard>() {
  /**
   * The order of these names fixes the index that selectName returns, so the when branches in
   * fromJson must follow it. For example, index 2 is card_action, which feeds action, and index 8
   * is show_share, which feeds showShare. Inserting a name here shifts every later branch by one.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
      "precedesAction", "succeedsSameType")

  private val dataAdapter: JsonAdapter<QuickchartPostCard.Data?> = MoshiAdapters.adapter(moshi,
      QuickchartPostCard.Data::class.java, "data", "adapter(...)")

  private val idAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java,
      "id", "adapter(...)")

  private val ctaActionAdapter: JsonAdapter<CtaAction?> = MoshiAdapters.adapter(moshi,
      CtaAction::class.java, "action", "adapter(...)")

  private val alertActionAdapter: JsonAdapter<AlertAction?> = MoshiAdapters.adapter(moshi,
      AlertAction::class.java, "alertAction", "adapter(...)")

  private val sizeAdapter: JsonAdapter<PostCard.Size?> = MoshiAdapters.adapter(moshi,
      PostCard.Size::class.java, "size", "adapter(...)")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = MoshiAdapters.adapter(moshi,
      PostCard.Theme::class.java, "theme", "adapter(...)")

  private val typeAdapter: JsonAdapter<PostCardType?> = MoshiAdapters.adapter(moshi,
      PostCardType::class.java, "type", "adapter(...)")

  private val positionAdapter: JsonAdapter<Int?> = MoshiAdapters.adapter(moshi,
      Int::class.javaObjectType, "position", "adapter(...)")

  private val showShareAdapter: JsonAdapter<Boolean?> = MoshiAdapters.adapter(moshi,
      Boolean::class.javaObjectType, "showShare", "adapter(...)")

  /**
   * This single adapter is typed on the primitive Boolean and is shared by the three non-null
   * flags at indexes 9 to 11.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi,
      Boolean::class.javaPrimitiveType!!, "succeedsSponsor", "adapter(...)")

  override fun fromJson(reader: JsonReader): QuickchartPostCard {
    reader.beginObject()
    var data: QuickchartPostCard.Data? = null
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
    // These flags tell an absent key apart from an explicit null. A body with "id": null sets
    // idSet, and null is later written into id. A body without id leaves idSet false, so the
    // card's existing id is left untouched.
    var idSet: Boolean = false
    var actionSet: Boolean = false
    var alertActionSet: Boolean = false
    var sizeSet: Boolean = false
    var typeSet: Boolean = false
    var positionSet: Boolean = false
    var showShareSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> {
          id = idAdapter.fromJson(reader)
          idSet = true
        }
        2 -> {
          action = ctaActionAdapter.fromJson(reader)
          actionSet = true
        }
        3 -> {
          alertAction = alertActionAdapter.fromJson(reader)
          alertActionSet = true
        }
        4 -> {
          size = sizeAdapter.fromJson(reader)
          sizeSet = true
        }
        5 -> {
          // Theme may not be null, so a JSON null throws through unexpectedNull instead of being
          // stored. An absent key just leaves the local null, and that case is resolved after the
          // loop.
          theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
              reader)
        }
        6 -> {
          type = typeAdapter.fromJson(reader)
          typeSet = true
        }
        7 -> {
          position = positionAdapter.fromJson(reader)
          positionSet = true
        }
        8 -> {
          showShare = showShareAdapter.fromJson(reader)
          showShareSet = true
        }
        // These three flags follow the same rule as theme: a JSON null throws, and an absent key
        // is handled after the loop by keeping the object's value.
        9 -> succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
        10 -> precedesAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
        11 -> succeedsSameType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside the table make selectName return -1. Skipping both the name and the value
          // keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only data goes through the constructor, so a missing data key passes null. Every other
    // property is assigned on the built object.
    return QuickchartPostCard(
        data = data,
    ).apply {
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
      // For the non-null properties, the local stays null only when the key was absent. In that
      // case the elvis keeps the value the object already holds.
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
   * A null value_ throws instead of writing JSON null. Callers that need null output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: QuickchartPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, nullable ones included, under the same keys the reader's table
    // accepts.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    // The JSON key card_action carries the action property, matching index 2 on the read side.
    writer.name("card_action")
    ctaActionAdapter.toJson(writer, value_.action)
    writer.name("alert_action")
    alertActionAdapter.toJson(writer, value_.alertAction)
    writer.name("size")
    sizeAdapter.toJson(writer, value_.size)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("position")
    positionAdapter.toJson(writer, value_.position)
    writer.name("show_share")
    showShareAdapter.toJson(writer, value_.showShare)
    writer.name("succeedsSponsor")
    booleanAdapter.toJson(writer, value_.succeedsSponsor)
    writer.name("precedesAction")
    booleanAdapter.toJson(writer, value_.precedesAction)
    writer.name("succeedsSameType")
    booleanAdapter.toJson(writer, value_.succeedsSameType)
    writer.endObject()
  }

  /**
   * This is the label shown when the adapter is printed. The buildString capacity of 40 equals the
   * label's length.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(QuickchartPostCard)")
    }
}
