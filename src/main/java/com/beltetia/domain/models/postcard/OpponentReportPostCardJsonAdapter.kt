/*
 * Reads and writes OpponentReportPostCard JSON, covering its own data key and the inherited keys
 * from id through displayContext. fromJson first gathers the values into locals. If data was
 * present, it calls the primary constructor. Otherwise it calls the Kotlin default-argument
 * constructor with a bitmask so that the default for data applies. It then assigns the inherited
 * properties after construction, so a property whose key was absent keeps the value the new object
 * already holds. toJson writes all ten keys in a fixed order.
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

public class OpponentReportPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpponentReportPostCard>() {
  /**
   * The indices 0 to 9 of these names are the branch numbers in fromJson, and the two must stay in
   * step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

  private val nullableDataAdapter: JsonAdapter<OpponentReportPostCard.Data?> =
      moshi.adapter(OpponentReportPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * This adapter serves the card_action key, which is stored in the action property.
   */
  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
      emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> =
      moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null can be read into position.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  @Volatile
  private var constructorRef: Constructor<OpponentReportPostCard>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OpponentReportPostCard").append(')') }

  public override fun fromJson(reader: JsonReader): OpponentReportPostCard {
    var data: OpponentReportPostCard.Data? = null
    var id: String? = null
    // The *Set flags separate an explicit null, which overwrites the property, from an absent key,
    // which leaves the property untouched.
    var idSet: Boolean = false
    var action: CtaAction? = null
    var actionSet: Boolean = false
    var alertAction: AlertAction? = null
    var alertActionSet: Boolean = false
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var typeSet: Boolean = false
    var position: Int? = null
    var positionSet: Boolean = false
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null
    var displayContextSet: Boolean = false
    // mask0 starts with every bit set. Bit 0 stands for data and is cleared once data is read, and
    // a bit that is still set makes the default constructor use that parameter's default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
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
        // size and theme reject JSON null. When either key is absent, the local stays null and the
        // object's own value is kept later.
        4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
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
        // requestViewRefresh follows the same rule as size and theme, so a JSON null is an error
        // and an absent key keeps the object's value.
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
    val result: OpponentReportPostCard
    // For example, {"data":{}} clears bit 0, so mask0 equals 0xfffffffe (-2) and the primary
    // constructor is used. {"id":"x"} leaves mask0 at -1, so the default constructor is used.
    if (mask0 == 0xfffffffe.toInt()) {
      // All constructor parameters were present, no defaults needed.
      result = OpponentReportPostCard(
          data = data
      )
    } else {
      // The lookup signature is Data, then a primitive int mask, then the marker type, which
      // matches the default-argument constructor of a one-parameter class.
      val localConstructor: Constructor<OpponentReportPostCard> = this.constructorRef ?:
          OpponentReportPostCard::class.java.getDeclaredConstructor(OpponentReportPostCard.Data::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      result = localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    result.also {
      if (idSet) it.id = id
      if (actionSet) it.action = action
      if (alertActionSet) it.alertAction = alertAction
      // The elvis operator keeps the object's own size when the key was absent.
      it.size = size ?: it.size
      it.theme = theme ?: it.theme
      if (typeSet) it.type = type
      if (positionSet) it.position = position
      it.requestViewRefresh = requestViewRefresh ?: it.requestViewRefresh
      if (displayContextSet) it.displayContext = displayContext
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: OpponentReportPostCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same order as options, and each value goes through the adapter
    // that fromJson uses for that key.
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
