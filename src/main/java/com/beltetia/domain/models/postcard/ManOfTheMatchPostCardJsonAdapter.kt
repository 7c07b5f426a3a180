/*
 * Reads and writes ManOfTheMatchPostCard as JSON, covering its data field and the id, action,
 * alert action, size, theme, type, position, refresh flag and display context it exposes as
 * mutable properties. fromJson first collects each value and whether its key was seen. It then
 * builds the object through the one-argument constructor, or through a reflected defaults
 * constructor when data is missing. Last, it assigns only the properties whose keys appeared.
 * toJson writes the same ten keys in a fixed order, using card_action and alert_action for the two
 * action fields.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.ManOfTheMatchPostCard.Data
import com.beltetia.domain.models.postcard.PostCard.DisplayContext
import com.beltetia.domain.models.postcard.PostCard.Size
import com.beltetia.domain.models.postcard.PostCard.Theme
import java.lang.reflect.Constructor

class ManOfTheMatchPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManOfTheMatchPostCard>() {
  /**
   * Positions in this list are the indices matched in fromJson, so a new key must be added here
   * and as a branch with the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(ManOfTheMatchPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<Size> = moshi.adapter(Size::class.java, emptySet(), "size")

  private val themeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java, emptySet(),
      "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  @Volatile
  private var constructorRef: Constructor<ManOfTheMatchPostCard>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ManOfTheMatchPostCard").append(')') }

  override fun fromJson(reader: JsonReader): ManOfTheMatchPostCard {
    var data: Data? = null
    var id: String? = null
    // Each xxxSet flag tells an explicit JSON null apart from an absent key: with "id": null the
    // flag is set and null is assigned, while with no id key the constructor's value stays.
    var idSet = false
    var action: CtaAction? = null
    var actionSet = false
    var alertAction: AlertAction? = null
    var alertActionSet = false
    var size: Size? = null
    var theme: Theme? = null
    var type: PostCardType? = null
    var typeSet = false
    var position: Int? = null
    var positionSet = false
    var requestViewRefresh: Boolean? = null
    var displayContext: DisplayContext? = null
    var displayContextSet = false
    // Bit 0 of mask0 stands for data; it starts set, meaning use the constructor default, and is
    // cleared when the data key is read.
    var mask0 = -1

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
          size = sizeAdapter.fromJson(reader)
          // size, theme and requestViewRefresh take no null: an explicit JSON null throws here,
          // while an absent key leaves the local null and keeps the constructor value later.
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
          requestViewRefresh = booleanAdapter.fromJson(reader)
          if (requestViewRefresh == null) {
            throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
          }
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
    val result: ManOfTheMatchPostCard
    // Example: reading {"data":{}} clears bit 0, giving 0xfffffffe (-2), so the plain constructor
    // receives data; reading {} leaves mask0 at -1, so the reflected path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      result = ManOfTheMatchPostCard(
          data = data
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          ManOfTheMatchPostCard::class.java.getDeclaredConstructor(
          ManOfTheMatchPostCard.Data::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructorRef.newInstance(
          data,
          mask0,
          null
      )
    }
    // Properties missing from the JSON keep the defaults set by the constructor.
    if (idSet) result.id = id
    if (actionSet) result.action = action
    if (alertActionSet) result.alertAction = alertAction
    // A null local can only mean the key was absent, since an explicit null would have thrown, so
    // the elvis keeps the object's current size.
    result.size = size ?: result.size
    result.theme = theme ?: result.theme
    if (typeSet) result.type = type
    if (positionSet) result.position = position
    result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
    if (displayContextSet) result.displayContext = displayContext
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ManOfTheMatchPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written, even for null values, in the order of options; whether null pairs
    // appear in the output depends on the writer's serializeNulls setting.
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
