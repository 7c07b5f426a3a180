/*
 * Converts PlayerOfThePeriodPostCard to and from JSON objects with Moshi, handing each field to an
 * adapter taken from the supplied Moshi instance. fromJson reads the ten known keys in any order
 * and builds the card through its constructor, whose only argument is data. It then assigns the
 * remaining properties on the new object. toJson writes all ten keys in a fixed order. The
 * reflective constructor lookup is cached in constructorRef and shared by every call on this
 * adapter.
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

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class PlayerOfThePeriodPostCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlayerOfThePeriodPostCard>() {
  /**
   * selectName returns a key's index in this list, so the keys and the when branches in fromJson
   * must change together; card_action and alert_action map to the action and alertAction
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
      "displayContext")

  private val nullableDataAdapter: JsonAdapter<PlayerOfThePeriodPostCard.Data?> = moshi.adapter(PlayerOfThePeriodPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
      emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
      emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  /**
   * Filled on the first reflective lookup; Volatile makes the stored value visible to other
   * threads, and a race only means the lookup runs more than once and stores an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PlayerOfThePeriodPostCard>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PlayerOfThePeriodPostCard").append(')')
    }

  override fun fromJson(reader: JsonReader): PlayerOfThePeriodPostCard {
    var data: PlayerOfThePeriodPostCard.Data? = null
    // Bit 0 stands for the data constructor parameter; every bit starts set, which means use the
    // default.
    var mask = -1
    var id: String? = null
    // Each xxxSet flag tells an absent key apart from an explicit JSON null: an absent key keeps
    // the object's own value, while an explicit null is assigned.
    var idSet = false
    var action: CtaAction? = null
    var actionSet = false
    var alertAction: AlertAction? = null
    var alertActionSet = false
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var typeSet = false
    var position: Int? = null
    var positionSet = false
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null
    var displayContextSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          // $mask is inverted, therefore a cleared 0-bit means the field is set
          mask = mask and 0x01.inv()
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
          // size, theme and requestViewRefresh reject an explicit null with a JsonDataException
          // naming the key; when the key is absent they stay null here, and the object's own value
          // is kept later.
          size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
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
          requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
        }
        9 -> {
          displayContext = nullableDisplayContextAdapter.fromJson(reader)
          displayContextSet = true
        }
      }
    }
    reader.endObject()
    // Example: when a data key is read, mask goes from -1 to -1 and 0x01.inv(), which is
    // 0xfffffffe (-2), so the plain constructor runs; when it is missing, mask stays -1 and the
    // synthetic constructor applies data's default.
    val result = if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PlayerOfThePeriodPostCard(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = constructorRef ?: PlayerOfThePeriodPostCard::class.java.getDeclaredConstructor(PlayerOfThePeriodPostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      // The mask tells the synthetic constructor which parameters to default, and the trailing
      // null fills the marker parameter that gives that constructor its distinct signature.
      localConstructor.newInstance(
          data,
          mask,
          null
      )
    }
    // Properties outside the constructor are assigned only after it runs; a key that appears twice
    // leaves the last value read.
    if (idSet) {
      result.id = id
    }
    if (actionSet) {
      result.action = action
    }
    if (alertActionSet) {
      result.alertAction = alertAction
    }
    // The Elvis operator falls back to the value the new object already holds, because a null here
    // can only mean the key was absent.
    result.size = size ?: result.size
    result.theme = theme ?: result.theme
    if (typeSet) {
      result.type = type
    }
    if (positionSet) {
      result.position = position
    }
    result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
    if (displayContextSet) {
      result.displayContext = displayContext
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PlayerOfThePeriodPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is handed to the writer even when its value is null; whether null entries appear
    // in the output depends on the writer's serializeNulls setting.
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
    sizeAdapter.toJson(writer, value_.size)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.name("type")
    nullablePostCardTypeAdapter.toJson(writer, value_.type)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("requestViewRefresh")
    booleanAdapter.toJson(writer, value_.requestViewRefresh)
    writer.name("displayContext")
    nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
    writer.endObject()
  }
}
