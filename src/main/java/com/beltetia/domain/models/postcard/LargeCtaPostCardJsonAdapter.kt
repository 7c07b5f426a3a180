/*
 * Converts LargeCtaPostCard objects to and from JSON with Moshi. It reads the twelve known keys
 * through one delegate adapter per field type and skips any other key. fromJson first builds the
 * card from "data" alone, then assigns each remaining property only when its key was present. This
 * keeps whatever value the constructor gave a property when its key is absent. The non-null
 * properties theme, succeedsSponsor, precedesAction and succeedsSameType reject an explicit JSON
 * null with an exception. toJson writes the same keys back in a fixed order.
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
import java.lang.reflect.Constructor

class LargeCtaPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<LargeCtaPostCard>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson depend on this
   * exact order; for example, "theme" is index 5 and "succeedsSameType" is index 11.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("data", "id", "card_action", "alert_action", "size", "theme", "type",
          "position", "show_share", "succeedsSponsor", "precedesAction", "succeedsSameType")

  private val nullableDataAdapter: JsonAdapter<LargeCtaPostCard.Data?> = MoshiAdapters.adapter(
      moshi, LargeCtaPostCard.Data::class.java, "data", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi,
      String::class.java, "id", "adapter(...)")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = MoshiAdapters.adapter(moshi,
      CtaAction::class.java, "action", "adapter(...)")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = MoshiAdapters.adapter(moshi,
      AlertAction::class.java, "alertAction", "adapter(...)")

  private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = MoshiAdapters.adapter(moshi,
      PostCard.Size::class.java, "size", "adapter(...)")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = MoshiAdapters.adapter(moshi,
      PostCard.Theme::class.java, "theme", "adapter(...)")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = MoshiAdapters.adapter(moshi,
      PostCardType::class.java, "type", "adapter(...)")

  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.adapter(moshi,
      Int::class.javaObjectType, "position", "adapter(...)")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapters.adapter(moshi,
      Boolean::class.javaObjectType, "showShare", "adapter(...)")

  /**
   * A single non-null boolean adapter is shared by succeedsSponsor, precedesAction and
   * succeedsSameType.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi,
      Boolean::class.javaPrimitiveType!!, "succeedsSponsor", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<LargeCtaPostCard>? = null

  override fun fromJson(reader: JsonReader): LargeCtaPostCard {
    var result: LargeCtaPostCard? = null
    // Each set bit marks a constructor parameter still missing. Only bit 0, for data, is ever
    // cleared, so a parsed "data" key turns -1 into 0xfffffffe (-2).
    var mask0 = -1
    reader.beginObject()
    var data: LargeCtaPostCard.Data? = null
    var id: String? = null
    var cardAction: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var showShare: Boolean? = null
    var succeedsSponsor: Boolean? = null
    var precedesAction: Boolean? = null
    var succeedsSameType: Boolean? = null
    // These flags tell an absent key from an explicit null for nullable properties, so an explicit
    // null still overwrites the value the constructor set.
    var id_set = false
    var cardAction_set = false
    var alertAction_set = false
    var size_set = false
    var type_set = false
    var position_set = false
    var showShare_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          // Bit 0 is cleared even when the value is null, because an explicit null still counts as
          // a supplied argument.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          id_set = true
        }
        2 -> {
          cardAction = nullableCtaActionAdapter.fromJson(reader)
          cardAction_set = true
        }
        3 -> {
          alertAction = nullableAlertActionAdapter.fromJson(reader)
          alertAction_set = true
        }
        4 -> {
          size = nullableSizeAdapter.fromJson(reader)
          size_set = true
        }
        // A JSON null here throws instead of being stored, so a null theme after the loop can only
        // mean the key was absent.
        5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
            reader)
        6 -> {
          type = nullablePostCardTypeAdapter.fromJson(reader)
          type_set = true
        }
        7 -> {
          position = nullableIntAdapter.fromJson(reader)
          position_set = true
        }
        8 -> {
          showShare = nullableBooleanAdapter.fromJson(reader)
          showShare_set = true
        }
        9 -> succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "succeedsSponsor", "succeedsSponsor", reader)
        10 -> precedesAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "precedesAction", "precedesAction", reader)
        11 -> succeedsSameType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "succeedsSameType", "succeedsSameType", reader)
      }
    }
    reader.endObject()
    // If "data" was read, the mask is exactly -2 and the plain one-argument constructor is called;
    // otherwise the mask-taking constructor lets the class supply its own value for data.
    if (mask0 == 0xfffffffe.toInt()) {
      result = LargeCtaPostCard(
          data = data
      )
    } else {
      // The signature is (Data, int mask, marker): the mask tells the constructor which parameters
      // to fill itself, and the marker type only selects this overload.
      val localConstructor: Constructor<LargeCtaPostCard> = this.constructorRef ?:
          LargeCtaPostCard::class.java.getDeclaredConstructor(LargeCtaPostCard.Data::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // In this branch data is still null and mask0 is still -1, so every parameter is left to the
      // constructor.
      result = localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    if (id_set) {
      result.id = id
    }
    if (cardAction_set) {
      result.action = cardAction
    }
    if (alertAction_set) {
      result.alertAction = alertAction
    }
    if (size_set) {
      result.size = size
    }
    // The elvis operator keeps the value the constructor set when the key was absent, because a
    // present key could not have produced null.
    result.theme = theme ?: result.theme
    if (type_set) {
      result.type = type
    }
    if (position_set) {
      result.position = position
    }
    if (showShare_set) {
      result.showShare = showShare
    }
    // The same rule covers the three boolean flags, since their branches throw on null.
    result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
    result.precedesAction = precedesAction ?: result.precedesAction
    result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LargeCtaPostCard?) {
    // A null card is rejected here; callers that need to write null must wrap this adapter with
    // nullSafe().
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

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LargeCtaPostCard").append(')') }
}
