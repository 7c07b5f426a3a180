/*
 * Reads and writes PortraitAddMediaCtaPostCard as a JSON object with ten known keys, handing each
 * value to a per-type adapter that Moshi supplies once when this adapter is built. fromJson
 * collects values into locals and builds the card from data alone, then assigns the other
 * properties afterwards, so every property except data must be settable. A bitmask records whether
 * data was present and picks between a direct constructor call and a cached reflective constructor
 * that applies defaults. Per-key flags let an explicit JSON null overwrite a property, while an
 * absent key leaves the value the constructor gave it. toJson writes every key in a fixed order.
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

internal class PortraitAddMediaCtaPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortraitAddMediaCtaPostCard>() {
  /**
   * Names are matched by index: selectName returns 0 for data through 9 for displayContext, and
   * the when branches in fromJson rely on this order, so reordering one means reordering the
   * other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id",
      "card_action", "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
      "displayContext")

  private val nullableDataAdapter: JsonAdapter<PortraitAddMediaCtaPostCard.Data?> =
      moshi.adapter<PortraitAddMediaCtaPostCard.Data?>(PortraitAddMediaCtaPostCard.Data::class.java,
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * The last argument names the Kotlin property for error messages, which is why it reads action
   * and alertAction rather than the JSON keys card_action and alert_action.
   */
  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<PostCard.Size> =
      moshi.adapter<PostCard.Size>(PostCard.Size::class.java, emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> =
      moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java, emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

  /**
   * The boxed Integer type makes Moshi hand back a null-safe adapter, so a JSON null for position
   * reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter<PostCard.DisplayContext?>(PostCard.DisplayContext::class.java, emptySet(),
      "displayContext")

  /**
   * Looked up on the first use of the defaults path and then reused; concurrent first calls may
   * each look it up, and any of the results works.
   */
  @Volatile
  private var constructorRef: Constructor<PortraitAddMediaCtaPostCard>? = null

  override fun fromJson(reader: JsonReader): PortraitAddMediaCtaPostCard {
    // Bit 0 is cleared once "data" has been read; otherwise the constructor default is used.
    var mask = -1
    var data: PortraitAddMediaCtaPostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null
    // Each flag separates an absent key from an explicit JSON null, because null is a valid value
    // for these properties and cannot mark absence.
    var idSet = false
    var actionSet = false
    var alertActionSet = false
    var typeSet = false
    var positionSet = false
    var displayContextSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask = mask and 1.inv()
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
        // These three properties are non-null, so a JSON null fails here with the key and reader
        // path; a null local afterwards can only mean the key was absent.
        4 -> size = sizeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("size", "size", reader)
        5 -> theme = themeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("theme", "theme", reader)
        6 -> {
          type = nullablePostCardTypeAdapter.fromJson(reader)
          typeSet = true
        }
        7 -> {
          position = nullableIntAdapter.fromJson(reader)
          positionSet = true
        }
        8 -> requestViewRefresh = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
        9 -> {
          displayContext = nullableDisplayContextAdapter.fromJson(reader)
          displayContextSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: PortraitAddMediaCtaPostCard
    // -1 has every bit set, and clearing bit 0 for data gives -2, so -2 means data was read and
    // the plain constructor can be called.
    if (mask == -2) {
      result = PortraitAddMediaCtaPostCard(
          data = data
      )
    } else {
      // Kotlin's defaults constructor takes the arguments, the mask (here -1, so data takes its
      // declared default) and a marker passed as null.
      val localConstructor: Constructor<PortraitAddMediaCtaPostCard> = this.constructorRef
          ?: PortraitAddMediaCtaPostCard::class.java.getDeclaredConstructor(
              PortraitAddMediaCtaPostCard.Data::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(data, mask, null)
    }
    // Only flagged properties are overwritten, so keys missing from the JSON keep the instance's
    // initial values.
    if (idSet) result.id = id
    if (actionSet) result.action = action
    if (alertActionSet) result.alertAction = alertAction
    // When the key was absent the local is null, and the elvis keeps the constructed value.
    result.size = size ?: result.size
    result.theme = theme ?: result.theme
    if (typeSet) result.type = type
    if (positionSet) result.position = position
    result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
    if (displayContextSet) result.displayContext = displayContext
    return result
  }

  /**
   * Writes all ten keys in a fixed order; whether keys with null values appear depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PortraitAddMediaCtaPostCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value.data)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("card_action")
    nullableCtaActionAdapter.toJson(writer, value.action)
    writer.name("alert_action")
    nullableAlertActionAdapter.toJson(writer, value.alertAction)
    writer.name("size")
    sizeAdapter.toJson(writer, value.size)
    writer.name("theme")
    themeAdapter.toJson(writer, value.theme)
    writer.name("type")
    nullablePostCardTypeAdapter.toJson(writer, value.type)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value.position)
    writer.name("requestViewRefresh")
    booleanAdapter.toJson(writer, value.requestViewRefresh)
    writer.name("displayContext")
    nullableDisplayContextAdapter.toJson(writer, value.displayContext)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PortraitAddMediaCtaPostCard").append(')') }
}
