/*
 * Converts SquadListPostCard objects to and from JSON objects with Moshi, handing each field to an
 * adapter taken from the Moshi instance at construction. fromJson reads keys in any order into
 * local variables and builds the card from data alone. It then copies the other values onto the
 * instance, so keys missing from the input keep whatever the constructor gave them. toJson writes
 * all ten names in a fixed order, and the constructor found by reflection is cached in
 * constructorRef for every later call.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.PostCard.DisplayContext
import com.beltetia.domain.models.postcard.PostCard.Size
import com.beltetia.domain.models.postcard.PostCard.Theme
import java.lang.reflect.Constructor

class SquadListPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SquadListPostCard>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the branch
   * numbers in fromJson; the JSON names card_action and alert_action map to the action and
   * alertAction properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

  private val nullableDataAdapter: JsonAdapter<SquadListPostCard.Data?> =
      moshi.adapter(SquadListPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<Size> = moshi.adapter(Size::class.java, emptySet(), "size")

  private val themeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java, emptySet(),
      "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<DisplayContext?> =
      moshi.adapter(DisplayContext::class.java, emptySet(), "displayContext")

  /**
   * Caches the constructor found by reflection; Volatile makes a value stored by one thread
   * visible to others, and two threads that both see null only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SquadListPostCard>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(SquadListPostCard)"
  }

  override fun fromJson(reader: JsonReader): SquadListPostCard {
    reader.beginObject()

    var result: SquadListPostCard? = null
    // A set bit 0 means data was missing and its declared default must be used; all 32 bits start
    // set, and only bit 0 is ever cleared.
    var mask0 = -1
    // These flags tell an explicit JSON null apart from a missing key: a key given as null still
    // sets its property to null, while a missing key leaves the value set by the constructor.
    var idSet = false
    var actionSet = false
    var alertActionSet = false
    var typeSet = false
    var positionSet = false
    var displayContextSet = false
    var data: SquadListPostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: Size? = null
    var theme: Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var requestViewRefresh: Boolean? = null
    var displayContext: DisplayContext? = null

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
          size = sizeAdapter.fromJson(reader)
          // size is not nullable, so an explicit null fails with a JsonDataException naming the
          // key and the reader path, rather than falling back to the current value.
          if (size == null) {
            throw Util.unexpectedNull("size", "size", reader)
          }
        }
        5 -> {
          theme = themeAdapter.fromJson(reader)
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
          requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "requestViewRefresh",
              "requestViewRefresh", reader)
        }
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

    // Example: input with a data key clears bit 0, so mask0 becomes 0xfffffffe and the plain
    // constructor runs; input without it keeps mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      result = SquadListPostCard(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?: SquadListPostCard::class.java.getDeclaredConstructor(
          SquadListPostCard.Data::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The arguments are data, the mask that tells the constructor which parameters to replace
      // with their defaults, and the marker argument passed as null.
      result = localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // Properties outside the constructor are assigned after construction, so each one changes only
    // when its key appeared in the input.
    if (idSet) result.id = id
    if (actionSet) result.action = action
    if (alertActionSet) result.alertAction = alertAction
    // size, theme and requestViewRefresh can never be null once read, so a null local means the
    // key was missing and the current value is written back unchanged.
    result.size = size ?: result.size
    result.theme = theme ?: result.theme
    if (typeSet) result.type = type
    if (positionSet) result.position = position
    result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
    if (displayContextSet) result.displayContext = displayContext
    return result
  }

  override fun toJson(writer: JsonWriter, value_: SquadListPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property's name is written on every call, nullable ones included, in the same order as
    // the options list.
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
