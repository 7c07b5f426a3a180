/*
 * Converts HeadToHeadPostCard to and from JSON. fromJson reads each key by its index in options
 * and parses the value with the matching field adapter. It builds the card from data alone. It
 * then copies the inherited PostCard properties onto the card, but only for keys that were
 * present. toJson writes the same ten keys back in a fixed order.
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
import java.lang.reflect.Constructor

class HeadToHeadPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeadToHeadPostCard>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches in
   * fromJson. For example, "card_action" is index 2 and fills the action property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id",
      "card_action", "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
      "displayContext")

  private val nullableDataAdapter: JsonAdapter<HeadToHeadPostCard.Data?> =
      moshi.adapter(HeadToHeadPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
      emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
      emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  /**
   * The reflective constructor is looked up on first use and then reused. Volatile makes a stored
   * reference visible to other threads; if two threads race, both just look it up.
   */
  @Volatile
  private var constructorRef: Constructor<HeadToHeadPostCard>? = null

  override fun fromJson(reader: JsonReader): HeadToHeadPostCard {
    var data: HeadToHeadPostCard.Data? = null
    var id: String? = null
    // Each Set flag tells an absent key apart from an explicit null. An absent key leaves the
    // card's own value in place, while an explicit null overwrites it with null.
    var idSet = false
    var action: CtaAction? = null
    var actionSet = false
    var alertAction: AlertAction? = null
    var alertActionSet = false
    // size, theme and requestViewRefresh have no flag, because an explicit null for them throws. A
    // null left here can only mean the key was absent.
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
    // Bit 0 of mask0 set means data must take its declared default. The mask starts with every bit
    // set, -1. When "data" is read, only bit 0 is cleared, giving 0xfffffffe, which is -2.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed on
          // as null.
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
          // Unlike the nullable fields, a null size stops parsing with a JsonDataException that
          // names the field and the reader's path.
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
    val result: HeadToHeadPostCard
    // A mask of -2 means data was read, so the plain constructor can be used.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      result = HeadToHeadPostCard(
          data = data
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HeadToHeadPostCard> =
          this.constructorRef ?: HeadToHeadPostCard::class.java.getDeclaredConstructor(
              HeadToHeadPostCard.Data::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // These properties belong to PostCard and are not constructor parameters, so they are assigned
    // after the card exists, and only when their key was read.
    if (idSet) {
      result.id = id
    }
    if (actionSet) {
      result.action = action
    }
    if (alertActionSet) {
      result.alertAction = alertAction
    }
    // The Elvis keeps the value the card was built with when the key was absent.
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

  /**
   * A null card is rejected; nullSafe() is the wrapper for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: HeadToHeadPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key names here are the same as in options, so the output can be read back by fromJson.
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
    // requestViewRefresh is a non-null Boolean, so it always goes through the non-null adapter.
    booleanAdapter.toJson(writer, value_.requestViewRefresh)
    writer.name("displayContext")
    nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapter's target type. The 41 is only the builder's starting
   * capacity.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("HeadToHeadPostCard").append(')')
  }
}
