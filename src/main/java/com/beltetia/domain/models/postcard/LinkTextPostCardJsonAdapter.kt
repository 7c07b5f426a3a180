/*
 * Converts LinkTextPostCard objects to and from JSON objects with twelve keys. Each value goes
 * through a per-type adapter obtained once from the Moshi instance when this adapter is built.
 * Reading collects values in locals, builds the card from the data value alone, then assigns the
 * other properties onto the new instance, so the class's own defaults survive for keys the JSON
 * leaves out. Writing always emits every key in a fixed order. The only shared mutable state is
 * the cached reflective constructor, filled on the first read that lacks a "data" key.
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

class LinkTextPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<LinkTextPostCard>() {
  /**
   * Order matters: selectName returns the index of the matched name, and the cases in fromJson
   * rely on these positions, e.g. "theme" is 5 and "succeedsSameType" is 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
      "precedesAction", "succeedsSameType")

  private val nullableDataAdapter: JsonAdapter<LinkTextPostCard.Data?> =
      MoshiAdapters.adapter(moshi, LinkTextPostCard.Data::class.java, "data", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapters.adapter(moshi, String::class.java, "id", "adapter(...)")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      MoshiAdapters.adapter(moshi, CtaAction::class.java, "action", "adapter(...)")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      MoshiAdapters.adapter(moshi, AlertAction::class.java, "alertAction", "adapter(...)")

  private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
      MoshiAdapters.adapter(moshi, PostCard.Size::class.java, "size", "adapter(...)")

  private val themeAdapter: JsonAdapter<PostCard.Theme> =
      MoshiAdapters.adapter(moshi, PostCard.Theme::class.java, "theme", "adapter(...)")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      MoshiAdapters.adapter(moshi, PostCardType::class.java, "type", "adapter(...)")

  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.adapter(moshi,
      Int::class.javaObjectType, "position", "adapter(...)")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapters.adapter(moshi,
      Boolean::class.javaObjectType, "showShare", "adapter(...)")

  /**
   * Non-null Boolean adapter shared by succeedsSponsor, precedesAction and succeedsSameType; a
   * JSON null for any of them makes fromJson throw instead of storing null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi,
      Boolean::class.javaPrimitiveType!!, "succeedsSponsor", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<LinkTextPostCard>? = null

  /**
   * Reads one JSON object; each nullable property has a companion flag that records whether its
   * key appeared, so an explicit null overwrites the default while a missing key leaves it;
   * non-null properties need no flag because null cannot survive their read.
   */
  override fun fromJson(reader: JsonReader): LinkTextPostCard {
    var data: LinkTextPostCard.Data? = null
    var id: String? = null
    var _id = false
    var action: CtaAction? = null
    var _action = false
    var alertAction: AlertAction? = null
    var _alertAction = false
    var size: PostCard.Size? = null
    var _size = false
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var _type = false
    var position: Int? = null
    var _position = false
    var showShare: Boolean? = null
    var _showShare = false
    var succeedsSponsor: Boolean? = null
    var precedesAction: Boolean? = null
    var succeedsSameType: Boolean? = null
    // Bit 0 set means use the constructor default for data; all bits start set and only the data
    // key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          // Example: -1 and 0xfffffffe gives 0xfffffffe, every bit set except bit 0, so data
          // counts as supplied even when its JSON value is null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          _id = true
        }
        2 -> {
          action = nullableCtaActionAdapter.fromJson(reader)
          _action = true
        }
        3 -> {
          alertAction = nullableAlertActionAdapter.fromJson(reader)
          _alertAction = true
        }
        4 -> {
          size = nullableSizeAdapter.fromJson(reader)
          _size = true
        }
        // A JSON null fails the read here rather than leaving theme unset, which is what lets the
        // later assignment treat null as key absent.
        5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
        6 -> {
          type = nullablePostCardTypeAdapter.fromJson(reader)
          _type = true
        }
        7 -> {
          position = nullableIntAdapter.fromJson(reader)
          _position = true
        }
        8 -> {
          showShare = nullableBooleanAdapter.fromJson(reader)
          _showShare = true
        }
        9 -> succeedsSponsor = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
        10 -> precedesAction = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
        11 -> succeedsSameType = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: LinkTextPostCard
    // Equals 0xfffffffe only when the data key was read, so the one-argument constructor suffices;
    // with no data key mask0 stays -1.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters have defaults, call constructor with no masking params
      result = LinkTextPostCard(
          data
      )
    } else {
      // Without a data key, the Kotlin default-arguments constructor taking data, an int mask and
      // a marker is invoked reflectively with mask -1 so data takes its declared default, and the
      // marker slot gets null.
      var constructor = constructorRef
      if (constructor == null) {
        // Cache constructor with reflection
        constructor = LinkTextPostCard::class.java.getDeclaredConstructor(
            LinkTextPostCard.Data::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        constructorRef = constructor
      }
      result = constructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // Applied after construction, overriding whatever defaults the constructor set, and only for
    // keys that actually appeared.
    if (_id) {
      result.id = id
    }
    if (_action) {
      result.action = action
    }
    if (_alertAction) {
      result.alertAction = alertAction
    }
    if (_size) {
      result.size = size
    }
    // theme can only be null here when its key was absent, so the instance's default is kept.
    result.theme = theme ?: result.theme
    if (_type) {
      result.type = type
    }
    if (_position) {
      result.position = position
    }
    if (_showShare) {
      result.showShare = showShare
    }
    // Same rule as theme: null means the key was missing, so the default value stays.
    result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
    result.precedesAction = precedesAction ?: result.precedesAction
    result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LinkTextPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether null-valued names appear in the
    // output depends on the writer's serializeNulls setting.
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

  /**
   * Capacity 38 is the exact length of "GeneratedJsonAdapter(LinkTextPostCard)", 21 plus 16 plus 1
   * characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LinkTextPostCard").append(')') }
}
