/*
 * Reads and writes LockedMatchProgressPostCard as a JSON object through Moshi, with each field
 * going to a sub-adapter taken from the Moshi instance at construction. fromJson first collects
 * every known key into locals and then builds the card. It calls the plain constructor when "data"
 * was present, and otherwise a cached reflective constructor that fills in data's default. The
 * other properties are assigned on the built object afterwards, so keys missing from the JSON keep
 * whatever the constructor set. toJson writes the same twelve keys that fromJson reads.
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

internal class LockedMatchProgressPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LockedMatchProgressPostCard>() {
  /**
   * The key order fixes the indices that selectName returns ("data" is 0, "succeedsSameType" is
   * 11), and the when branches in fromJson depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
      "precedesAction", "succeedsSameType")

  private val nullableDataAdapter: JsonAdapter<LockedMatchProgressPostCard.Data?> =
      moshi.adapter(LockedMatchProgressPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java,
      emptySet(), "alertAction")

  private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = moshi.adapter(PostCard.Size::class.java,
      emptySet(), "size")

  /**
   * Unlike its neighbours, this adapter is non-null, so a JSON null for "theme" throws in
   * fromJson.
   */
  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
      emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showShare")

  /**
   * One primitive Boolean adapter serves succeedsSponsor, precedesAction and succeedsSameType, and
   * each of them throws on a JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "succeedsSponsor")

  @Volatile
  private var constructorRef: Constructor<LockedMatchProgressPostCard>? = null

  override fun fromJson(reader: JsonReader): LockedMatchProgressPostCard {
    var data: LockedMatchProgressPostCard.Data? = null
    var id: String? = null
    // Each *Set flag records that its key appeared, even with a JSON null, so an explicit null
    // overwrites the card's value while a missing key keeps it.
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
    // A set bit i means constructor parameter i takes its default; starting at -1, with all bits
    // set, assumes defaults until a key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          // Clear the default bit for "data".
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
    val result: LockedMatchProgressPostCard
    // Example: input with "data" clears bit 0, so mask0 equals 0xfffffffe and the plain
    // constructor runs; input without it leaves mask0 at -1, so data gets its default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = LockedMatchProgressPostCard(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LockedMatchProgressPostCard> = this.constructorRef ?:
          LockedMatchProgressPostCard::class.java.getDeclaredConstructor(
          LockedMatchProgressPostCard.Data::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot in the synthetic constructor's
      // signature.
      result = localConstructor.newInstance(
          data,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    return result.also {
        if (idSet) it.id = id
        if (actionSet) it.action = action
        if (alertActionSet) it.alertAction = alertAction
        if (sizeSet) it.size = size
        // theme and the three primitive flags have no Set flag: a JSON null already threw, so a
        // null local means the key was missing, and the elvis keeps the constructed value.
        it.theme = theme ?: it.theme
        if (typeSet) it.type = type
        if (positionSet) it.position = position
        if (showShareSet) it.showShare = showShare
        it.succeedsSponsor = succeedsSponsor ?: it.succeedsSponsor
        it.precedesAction = precedesAction ?: it.precedesAction
        it.succeedsSameType = succeedsSameType ?: it.succeedsSameType
    }
  }

  /**
   * The keys "card_action" and "show_share" mirror options; nulls from the nullable adapters are
   * written or dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: LockedMatchProgressPostCard?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
   * 49 is the exact length: 21 characters for "GeneratedJsonAdapter(", 27 for the class name and 1
   * for ")".
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LockedMatchProgressPostCard").append(')')
  }
}
