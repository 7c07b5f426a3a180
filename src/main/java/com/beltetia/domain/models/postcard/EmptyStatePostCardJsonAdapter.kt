/*
 * Converts EmptyStatePostCard to and from a JSON object with Moshi. Each field is handed to a
 * per-type adapter that is fetched once from the Moshi instance. fromJson accepts keys in any
 * order and skips unknown keys. It builds the card through either the one-argument constructor or
 * a reflective default-aware constructor, then assigns the other properties afterwards so that
 * keys absent from the JSON leave the card's own defaults in place. toJson writes all ten keys in
 * a fixed order.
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

class EmptyStatePostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmptyStatePostCard>() {
  /**
   * The position of each name here is the index that selectName returns, so it must stay in step
   * with the when branches in fromJson. The JSON keys "card_action" and "alert_action" fill the
   * properties action and alertAction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

  private val nullableDataAdapter: JsonAdapter<EmptyStatePostCard.Data?> =
      moshi.adapter(EmptyStatePostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  /**
   * The size, theme and requestViewRefresh adapters are typed non-null, so fromJson treats a JSON
   * null for these keys as an error rather than a value.
   */
  private val sizeAdapter: JsonAdapter<PostCard.Size> =
      moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> =
      moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  @Volatile
  private var constructorRef: Constructor<EmptyStatePostCard>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("EmptyStatePostCard").append(')')
    }

  override fun fromJson(reader: JsonReader): EmptyStatePostCard {
    // Bit 0 of mask stands for the data parameter, and a set bit means "use the constructor
    // default". With "data" present, mask becomes 0xfffffffe (-2) and the plain constructor is
    // used. Without it, mask stays -1 and the reflective path passes it on.
    var mask = -1
    var data: EmptyStatePostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null
    // These flags separate a key that was absent from one that was present with an explicit null.
    // Only a present key overwrites the property.
    var idSet = false
    var actionSet = false
    var alertActionSet = false
    var typeSet = false
    var positionSet = false
    var displayContextSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key and its whole value are consumed, so the loop stays aligned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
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
          if (size == null) {
            // The thrown exception is built by Util.unexpectedNull from the property name, the
            // JSON name and the reader's current path.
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
      }
    }
    reader.endObject()
    // Only the data bit is tracked. Every other property is set after construction, so the choice
    // of constructor depends solely on whether "data" appeared.
    val result = if (mask == 0xfffffffe.toInt()) {
      // Standard constructor (all parameters are either optional or have non-primitive type)
      EmptyStatePostCard(
        data
      )
    } else {
      // Reflective constructor
      val localConstructor: Constructor<EmptyStatePostCard> = this.constructorRef ?:
          EmptyStatePostCard::class.java.getDeclaredConstructor(EmptyStatePostCard.Data::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        data,
        mask,
        null
      )
    }.apply {
      // This runs on whichever instance was built. Flagged properties are assigned only when their
      // key appeared, even if the value was null.
      if (idSet) {
        this.id = id
      }
      if (actionSet) {
        this.action = action
      }
      if (alertActionSet) {
        this.alertAction = alertAction
      }
      // A missing size, theme or requestViewRefresh key leaves the value the instance was
      // constructed with. A present one cannot be null here, because it would already have thrown.
      this.size = size ?: this.size
      this.theme = theme ?: this.theme
      if (typeSet) {
        this.type = type
      }
      if (positionSet) {
        this.position = position
      }
      this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
      if (displayContextSet) {
        this.displayContext = displayContext
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: EmptyStatePostCard?) {
    // A null card is rejected outright. Callers that need to write null must wrap this adapter
    // with nullSafe().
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
}
