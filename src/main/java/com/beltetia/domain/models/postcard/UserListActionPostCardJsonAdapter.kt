/*
 * Converts UserListActionPostCard to and from a JSON object with Moshi, giving each property to an
 * adapter taken from the Moshi instance at construction. fromJson reads keys in any order into
 * locals and builds the card from its one constructor parameter, data. It then assigns the other
 * mutable properties only when their key was present, so absent keys keep the class's own initial
 * values. toJson always writes all twelve keys in a fixed order. The only state kept across calls
 * is a reflective constructor that is cached on first use.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

public class UserListActionPostCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserListActionPostCard>() {
  /**
   * selectName returns the index of a matched key in this list, so this order must match the when
   * branches in fromJson; three keys use snake case (card_action, alert_action, show_share), while
   * the rest match the property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
      "precedesAction", "succeedsSameType")

  private val nullableDataAdapter: JsonAdapter<UserListActionPostCard.Data?> =
      moshi.adapter(UserListActionPostCard.Data::class.java,
      emptySet<Nothing>(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<Nothing>(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet<Nothing>(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet<Nothing>(), "alertAction")

  private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
      moshi.adapter(PostCard.Size::class.java, emptySet<Nothing>(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
      emptySet<Nothing>(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet<Nothing>(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet<Nothing>(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet<Nothing>(), "showShare")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet<Nothing>(), "succeedsSponsor")

  @Volatile
  private var constructorRef: Constructor<UserListActionPostCard>? = null

  public override fun fromJson(reader: JsonReader): UserListActionPostCard {
    // Bit 0 starts set and is cleared once the data key is read, even when its value is JSON null;
    // the constructor treats a set bit as a request to use the default for that parameter.
    var mask0 = -1
    var data: UserListActionPostCard.Data? = null
    var id: String? = null
    // Each Set flag tells an absent key apart from an explicit null, so a present null overwrites
    // the property while an absent key leaves it untouched.
    var idSet: Boolean = false
    var action: CtaAction? = null
    var actionSet: Boolean = false
    var alertAction: AlertAction? = null
    var alertActionSet: Boolean = false
    var size: PostCard.Size? = null
    var sizeSet: Boolean = false
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var typeSet: Boolean = false
    var position: Int? = null
    var positionSet: Boolean = false
    var showShare: Boolean? = null
    var showShareSet: Boolean = false
    var succeedsSponsor: Boolean? = null
    var precedesAction: Boolean? = null
    var succeedsSameType: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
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
        8 -> {
          showShare = nullableBooleanAdapter.fromJson(reader)
          showShareSet = true
        }
        9 -> succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
        10 -> precedesAction = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("precedesAction", "precedesAction", reader)
        11 -> succeedsSameType = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: UserListActionPostCard
    // Example: an object with data and id clears bit 0, so mask0 becomes 0xfffffffe and the public
    // constructor gets the parsed data; an object with only id leaves mask0 at -1 and takes the
    // other branch.
    if (mask0 == 0xfffffffe.toInt()) {
      result = UserListActionPostCard(
        data = data
      )
    } else {
      // "data" was absent: use the synthetic defaults constructor so its default value applies.
      val localConstructor: Constructor<UserListActionPostCard> = this.constructorRef ?:
          UserListActionPostCard::class.java.getDeclaredConstructor(
          UserListActionPostCard.Data::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the lookup signature: the data local (null here, which the default
      // replaces), the mask with bit 0 still set, and null for the marker parameter.
      result = localConstructor.newInstance(
        data,
        mask0,
        null
      )
    }
    // Properties are assigned after construction, so they must be settable; whatever the
    // constructor or initializers set survives for every key that was absent.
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
      // theme and the three flags have no Set flag because a null read is rejected with
      // unexpectedNull, so a null local here can only mean the key was absent, and the current
      // value is kept.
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
   * Writes every key even when its value is null, using the same JSON names as the options list; a
   * null card throws instead of writing JSON null unless this adapter is wrapped with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: UserListActionPostCard?): Unit {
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

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserListActionPostCard").append(')') }
}
