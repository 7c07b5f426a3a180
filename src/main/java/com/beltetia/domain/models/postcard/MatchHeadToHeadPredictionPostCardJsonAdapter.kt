/*
 * Converts MatchHeadToHeadPredictionPostCard to and from JSON with Moshi. fromJson reads keys in
 * any order into local variables. It then builds the card through its constructor with only the
 * data value, and copies the inherited PostCard fields onto the new instance. toJson writes every
 * field back under the same keys. The per-type adapters are fetched once from the Moshi instance
 * at construction and shared by both directions, and the reflective constructor is cached on first
 * use.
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

class MatchHeadToHeadPredictionPostCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MatchHeadToHeadPredictionPostCard>() {
  /**
   * The index of each name here is the case number that selectName returns in fromJson, so
   * reordering this list would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
      "precedesAction", "succeedsSameType")

  private val nullableDataAdapter: JsonAdapter<MatchHeadToHeadPredictionPostCard.Data?> =
      moshi.adapter(MatchHeadToHeadPredictionPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
      moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> =
      moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showShare")

  /**
   * This primitive Boolean adapter serves the three flags that must not be null; fromJson rejects
   * a JSON null for any of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "succeedsSponsor")

  @Volatile
  private var constructorRef: Constructor<MatchHeadToHeadPredictionPostCard>? = null

  /**
   * Capacity 55 is just the builder's starting buffer size.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MatchHeadToHeadPredictionPostCard")
      append(')')
  }

  override fun fromJson(reader: JsonReader): MatchHeadToHeadPredictionPostCard {
    var data: MatchHeadToHeadPredictionPostCard.Data? = null
    var `id`: String? = null
    var idSet = false
    var action: CtaAction? = null
    var actionSet = false
    var alertAction: AlertAction? = null
    var alertActionSet = false
    var size: PostCard.Size? = null
    var sizeSet = false
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var typeSet = false
    var position: Int? = null
    var positionSet = false
    var showShare: Boolean? = null
    var showShareSet = false
    var succeedsSponsor: Boolean? = null
    var precedesAction: Boolean? = null
    var succeedsSameType: Boolean? = null
    // Bit 0 stays set while data is missing and is cleared once the key is read; a set bit tells
    // the defaults constructor to use the default value for data.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's position in options, or -1 for names not listed; those values are
      // skipped so that extra fields do not fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          `id` = nullableStringAdapter.fromJson(reader)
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
          theme = themeAdapter.fromJson(reader)
          // theme, succeedsSponsor, precedesAction and succeedsSameType accept no JSON null: an
          // explicit null throws, while a missing key leaves the instance's own value.
          if (theme == null) {
            throw Util.unexpectedNull("theme", "theme", reader)
          }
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
          succeedsSponsor = booleanAdapter.fromJson(reader)
          if (succeedsSponsor == null) {
            throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
          }
        }
        10 -> {
          precedesAction = booleanAdapter.fromJson(reader)
          if (precedesAction == null) {
            throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
          }
        }
        11 -> {
          succeedsSameType = booleanAdapter.fromJson(reader)
          if (succeedsSameType == null) {
            throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
          }
        }
        else -> Unit
      }
    }
    reader.endObject()
    val result: MatchHeadToHeadPredictionPostCard
    // mask0 equals 0xfffffffe, that is -2, only when data was present. For example, an object
    // without data keeps mask0 at -1 and takes the reflective branch.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = MatchHeadToHeadPredictionPostCard(data = data)
    } else {
      // Reflectively invoke the synthetic defaults constructor (invoked if any default value is missing)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MatchHeadToHeadPredictionPostCard> =
          this.constructorRef ?: MatchHeadToHeadPredictionPostCard::class.java.getDeclaredConstructor(MatchHeadToHeadPredictionPostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and the mask of -1 makes the constructor
      // apply data's default of null.
      result = localConstructor.newInstance(data, mask0, null)
    }
    // The id, action and other flagged fields are assigned only when their key appeared. A missing
    // key keeps the value PostCard sets, while an explicit null overwrites it.
    if (idSet) {
      result.id = `id`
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
    // No flag is needed here because null can only mean the key was absent, so the current value
    // is kept.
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

  /**
   * Writes all twelve keys in a fixed order. The property action goes out under card_action, and
   * the three flags keep their camelCase names, matching what fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: MatchHeadToHeadPredictionPostCard?) {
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
}
