/*
 * Reads and writes PartnerChannelPostCard as a single JSON object that mixes its own data field
 * with the inherited PostCard fields. fromJson collects each key into a local variable and flag.
 * It then builds the card through the plain constructor when "data" was present, or through the
 * reflective default-argument constructor when it was not. Both paths copy the inherited fields
 * onto the new object afterwards. toJson writes all ten keys back under the same names that
 * fromJson accepts, so a card survives a round trip.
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

class PartnerChannelPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PartnerChannelPostCard>() {
  /**
   * Each index here must match its branch in fromJson. "card_action" and "alert_action" feed the
   * action and alertAction properties, and the last two keys stay in camelCase.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id",
      "card_action", "alert_action", "size", "theme", "type", "position",
      "requestViewRefresh", "displayContext")

  private val dataAdapter: JsonAdapter<PartnerChannelPostCard.Data?> = moshi.adapter(PartnerChannelPostCard.Data::class.java,
      emptySet(), "data")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val actionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "action")

  private val alertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java,
      emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
      emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
      emptySet(), "theme")

  private val typeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java,
      emptySet(), "type")

  /**
   * Using javaObjectType asks for the boxed Integer adapter, so a JSON null position can be read
   * and written.
   */
  private val positionAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "position")

  private val requestViewRefreshAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "requestViewRefresh")

  private val displayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  /**
   * Caches the default-argument constructor after the first reflective lookup, so later reads that
   * omit "data" skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<PartnerChannelPostCard>? = null

  override fun fromJson(reader: JsonReader): PartnerChannelPostCard {
    var data: PartnerChannelPostCard.Data? = null
    var id: String? = null
    // The Set flags tell a missing key apart from an explicit null. A null that is present is
    // still assigned after construction, while a missing key leaves the value the constructed
    // object already had.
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
    // Bit 0 is cleared once "data" has been read; the other properties are applied after construction
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = this.dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = this.idAdapter.fromJson(reader)
          idSet = true
        }
        2 -> {
          action = this.actionAdapter.fromJson(reader)
          actionSet = true
        }
        3 -> {
          alertAction = this.alertActionAdapter.fromJson(reader)
          alertActionSet = true
        }
        // An explicit null for size, theme or requestViewRefresh throws the exception built by
        // Util.unexpectedNull, naming the field. A missing key only leaves the local null.
        4 -> size = this.sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
            "size", reader)
        5 -> theme = this.themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
            "theme", reader)
        6 -> {
          type = this.typeAdapter.fromJson(reader)
          typeSet = true
        }
        7 -> {
          position = this.positionAdapter.fromJson(reader)
          positionSet = true
        }
        8 -> requestViewRefresh = this.requestViewRefreshAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
        9 -> {
          displayContext = this.displayContextAdapter.fromJson(reader)
          displayContextSet = true
        }
      }
    }
    reader.endObject()
    // For example, {"data":{}} clears bit 0, so mask0 becomes -2 (0xfffffffe) and the plain
    // constructor is used. Input such as {"id":"a"} leaves mask0 at -1 and falls through to the
    // reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PartnerChannelPostCard(
          data = data
      ).apply {
        if (idSet) this.id = id
        if (actionSet) this.action = action
        if (alertActionSet) this.alertAction = alertAction
        // With the elvis, a missing size, theme or requestViewRefresh keeps whatever the object
        // already holds, because the locals are null only when the key was absent.
        this.size = size ?: this.size
        this.theme = theme ?: this.theme
        if (typeSet) this.type = type
        if (positionSet) this.position = position
        this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
        if (displayContextSet) this.displayContext = displayContext
      }
    }
    // The looked-up constructor takes the data value, an int bitmask and the marker type. That is
    // the shape Kotlin uses to apply default arguments.
    val localConstructor = this.constructorRef
        ?: PartnerChannelPostCard::class.java.getDeclaredConstructor(PartnerChannelPostCard.Data::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Passing mask0 with bit 0 still set tells the constructor to ignore the null data argument
    // and use its default instead. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        data,
        mask0,
        null
    ).apply {
      // This copy of the inherited fields repeats the one on the plain-constructor path, so a
      // field added to one block must also be added to the other.
      if (idSet) this.id = id
      if (actionSet) this.action = action
      if (alertActionSet) this.alertAction = alertAction
      this.size = size ?: this.size
      this.theme = theme ?: this.theme
      if (typeSet) this.type = type
      if (positionSet) this.position = position
      this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
      if (displayContextSet) this.displayContext = displayContext
    }
  }

  /**
   * Every key is written on each call, including nullable ones, and in a fixed order that does not
   * depend on the input order.
   */
  override fun toJson(writer: JsonWriter, value_: PartnerChannelPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.dataAdapter.toJson(writer, value_.data)
    writer.name("id")
    this.idAdapter.toJson(writer, value_.id)
    writer.name("card_action")
    this.actionAdapter.toJson(writer, value_.action)
    writer.name("alert_action")
    this.alertActionAdapter.toJson(writer, value_.alertAction)
    writer.name("size")
    this.sizeAdapter.toJson(writer, value_.size)
    writer.name("theme")
    this.themeAdapter.toJson(writer, value_.theme)
    writer.name("type")
    this.typeAdapter.toJson(writer, value_.type)
    writer.name("position")
    this.positionAdapter.toJson(writer, value_.position)
    writer.name("requestViewRefresh")
    this.requestViewRefreshAdapter.toJson(writer, value_.requestViewRefresh)
    writer.name("displayContext")
    this.displayContextAdapter.toJson(writer, value_.displayContext)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("PartnerChannelPostCard").append(')')
  }
}
