/*
 * Reads and writes InvitePlayersPostCard JSON. The "data" object goes through the constructor, and
 * id, card_action, alert_action, size, theme, type, position, requestViewRefresh and
 * displayContext are assigned to mutable properties after the object exists. fromJson records
 * which keys appeared: a bit mask covers the constructor argument and a Boolean flag covers each
 * nullable property. As a result, absent keys keep the object's own values and present nulls
 * overwrite them. size, theme and requestViewRefresh reject JSON null with an exception, and
 * toJson writes all ten keys in the options order.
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

class InvitePlayersPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<InvitePlayersPostCard>() {

  /**
   * The key card_action fills the property named action. Positions here must match the when
   * branches in fromJson, from data at 0 to displayContext at 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id",
      "card_action", "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
      "displayContext")

  private val nullableDataAdapter: JsonAdapter<InvitePlayersPostCard.Data?> =
      moshi.adapter(InvitePlayersPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  /**
   * The size, theme and boolean adapters are typed non-null, so fromJson turns a null result into
   * the exception from Util.unexpectedNull.
   */
  private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
      emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
      emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  @Volatile
  private var constructorRef: Constructor<InvitePlayersPostCard>? = null

  override fun fromJson(reader: JsonReader): InvitePlayersPostCard {
    var data: InvitePlayersPostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null
    // Only bit 0 is used, and it stands for data: it is cleared when the data key appears, so a
    // value still -1 means data was absent.
    var mask0 = -1
    // The *Set flags separate absent keys from present nulls for properties that are not
    // constructor parameters and so have no mask bit.
    var idSet: Boolean = false
    var actionSet: Boolean = false
    var alertActionSet: Boolean = false
    var typeSet: Boolean = false
    var positionSet: Boolean = false
    var displayContextSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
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
          // A JSON null for size throws. Only a missing key leaves the property at the value the
          // object already has.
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
          // Same rule as size and theme: a present null fails, and a missing key leaves the local
          // null.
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
    // 0xFFFFFFFE is -1 with bit 0 cleared, so data was present and the plain constructor can take
    // it directly.
    @Suppress("UNCHECKED_CAST") if (mask0 == 0xFFFFFFFE.toInt()) {
      return InvitePlayersPostCard(
          data = data
      ).apply {
        // Assigned only when the key appeared. A JSON null overwrites the property, while a
        // missing key leaves whatever the constructor set.
        if(idSet) {
          this.id = id
        }
        if(actionSet) {
          this.action = action
        }
        if(alertActionSet) {
          this.alertAction = alertAction
        }
        // Present nulls have already thrown, so a local null here means the key was absent and the
        // object's current size is kept.
        this.size = size ?: this.size
        this.theme = theme ?: this.theme
        if(typeSet) {
          this.type = type
        }
        if(positionSet) {
          this.position = position
        }
        this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
        if(displayContextSet) {
          this.displayContext = displayContext
        }
      }
    } else {
      // Reached only when data was absent. mask0 is still -1, so the synthetic constructor uses
      // data's default of null.
      val localConstructor: Constructor<InvitePlayersPostCard> = this.constructorRef ?:
          InvitePlayersPostCard::class.java.getDeclaredConstructor(
              InvitePlayersPostCard.Data::class.java,
              Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it  }
      // The trailing null is the constructor marker. The properties are then copied exactly as in
      // the other branch, so both branches must change together.
      return localConstructor.newInstance(
          data,
          mask0,
          null
      ).apply {
        if(idSet) {
          this.id = id
        }
        if(actionSet) {
          this.action = action
        }
        if(alertActionSet) {
        this.alertAction = alertAction
        }
        this.size = size ?: this.size
        this.theme = theme ?: this.theme
        if(typeSet) {
        this.type = type
        }
        if(positionSet) {
        this.position = position
        }
        this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
        if(displayContextSet) {
        this.displayContext = displayContext
        }
      }
    }
  }

  /**
   * A null card throws instead of writing JSON null; wrap the adapter with nullSafe() for that.
   * The key names match options, so fromJson can read the output back.
   */
  override fun toJson(writer: JsonWriter, value_: InvitePlayersPostCard?) {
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

  /**
   * 51 only sets the builder's starting capacity.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("InvitePlayersPostCard").
          append(')') }
}
