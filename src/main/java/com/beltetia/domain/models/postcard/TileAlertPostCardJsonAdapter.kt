/*
 * Reads and writes a TileAlertPostCard as a JSON object through Moshi, handing each field to a
 * per-type adapter taken from the Moshi instance. fromJson gathers the ten known keys into locals
 * and builds the card from the data value alone. It calls the primary constructor when data is
 * present, or a cached reflective defaults constructor when it is absent. It then assigns the
 * remaining fields onto the built object. Per-key flags let an explicit JSON null overwrite a
 * field, while an absent key leaves the constructed value untouched, and toJson writes all ten
 * keys in a fixed order.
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

class TileAlertPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TileAlertPostCard>() {

  /**
   * Key order fixes the index selectName returns, so branches 0 to 9 in fromJson must stay in step
   * with this list; card_action and alert_action feed the action and alertAction fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
  "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

  private val nullableDataAdapter: JsonAdapter<TileAlertPostCard.Data?> = moshi.adapter(TileAlertPostCard.Data::class.java, emptySet(), "data")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(), "action")
  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")
  private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java, emptySet(), "size")
  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")
  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java, emptySet(), "type")
  /**
   * Boxed Integer type, so a JSON null is read as null rather than rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")
  /**
   * Primitive boolean adapter; fromJson turns a JSON null for this key into an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "requestViewRefresh")
  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  /**
   * Caches the defaults constructor after its first lookup, and Volatile makes the stored
   * reference visible to other threads; concurrent first calls may each look it up, which only
   * repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<TileAlertPostCard>? = null

  override fun fromJson(reader: JsonReader): TileAlertPostCard {
    reader.beginObject()
    var data: TileAlertPostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null
    // A flag of 1 marks a key as present, so an explicit null still overwrites the field, while a
    // missing key keeps the value the constructor gave.
    var idSet = 0
    var actionSet = 0
    var alertActionSet =0
    var typeSet = 0
    var positionSet = 0
    var displayContextSet = 0
    // Bit 0 stays set while data is absent; reading data clears it, so -1 and 1.inv() gives -2.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          idSet = 1
        }
        2 -> {
          action = nullableCtaActionAdapter.fromJson(reader)
          actionSet =1
        }
        3 -> {
          alertAction = nullableAlertActionAdapter.fromJson(reader)
          alertActionSet = 1
        }
        4 -> {
          size = sizeAdapter.fromJson(reader)
          // size, theme and requestViewRefresh reject an explicit null, so a null local later can
          // only mean the key was absent.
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
          typeSet = 1
        }
        7 -> {
          position = nullableIntAdapter.fromJson(reader)
          positionSet = 1
        }
        8 -> requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "requestViewRefresh",
          "requestViewRefresh", reader
        )
        9 -> {
          displayContext = nullableDisplayContextAdapter.fromJson(reader)
          displayContextSet = 1
        }
      }
    }
    reader.endObject()
    // With data present the mask is -2 and the primary constructor is called; otherwise the mask
    // stays -1, and passing it with the marker makes the defaults constructor use data's default
    // value.
    val result = if (mask == -2) {
      TileAlertPostCard(data = data)
    } else {
      val localConstructor: Constructor<TileAlertPostCard> = constructorRef ?:
      TileAlertPostCard::class.java.getDeclaredConstructor(TileAlertPostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(data, mask, null)
    }
    // The remaining fields are assigned after construction, each only when its key was seen.
    if(idSet!=0) result.id = id
    if(actionSet!=0) result.action = action
    if(alertActionSet!=0) result.alertAction = alertAction
    // Null here can only mean the key was missing, so the constructed value is kept.
    result.size = size ?: result.size
    result.theme = theme ?: result.theme
    if(typeSet!=0) result.type = type
    if(positionSet!=0) result.position = position
    result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
    if(displayContextSet!=0) result.displayContext = displayContext
    return result
  }

  /**
   * Writes every key, including those whose value is null; whether a null name and value are
   * emitted follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TileAlertPostCard?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(TileAlertPostCard)"
}
