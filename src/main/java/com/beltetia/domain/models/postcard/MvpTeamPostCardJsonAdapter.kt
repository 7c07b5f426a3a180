/*
 * Reads and writes MvpTeamPostCard as a JSON object with Moshi, covering the card's data field
 * plus nine properties it inherits from PostCard. fromJson makes one pass over the object. It
 * matches each key against a fixed name table and collects values in locals, noting which keys
 * were present. It then builds the card from data alone and assigns the other values onto the new
 * instance. toJson writes all ten keys in table order. The reflective constructor lookup is cached
 * in a field shared by all calls.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.MvpTeamPostCard.Data
import com.beltetia.domain.models.postcard.PostCard.DisplayContext
import com.beltetia.domain.models.postcard.PostCard.Size
import com.beltetia.domain.models.postcard.PostCard.Theme
import java.lang.reflect.Constructor

internal class MvpTeamPostCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MvpTeamPostCard>() {
  /**
   * selectName returns an index into this table, so the when branches 0 to 9 in fromJson must
   * match this order. Note that card_action and alert_action feed the action and alertAction
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "size", "id",
      "card_action", "alert_action", "theme", "type", "position", "requestViewRefresh",
      "displayContext")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  private val sizeAdapter: JsonAdapter<Size> = moshi.adapter(Size::class.java, emptySet(), "size")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val themeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java, emptySet(),
      "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<DisplayContext?> =
      moshi.adapter(DisplayContext::class.java, emptySet(), "displayContext")

  @Volatile
  private var constructorRef: Constructor<MvpTeamPostCard>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MvpTeamPostCard").append(')')
  }

  override fun fromJson(reader: JsonReader): MvpTeamPostCard {
    var data: Data? = null
    var size: Size? = null
    var id: String? = null
    var idSet = false
    var action: CtaAction? = null
    var actionSet = false
    var alertAction: AlertAction? = null
    var alertActionSet = false
    var theme: Theme? = null
    var type: PostCardType? = null
    var typeSet = false
    var position: Int? = null
    var positionSet = false
    var requestViewRefresh: Boolean? = null
    var displayContext: DisplayContext? = null
    var displayContextSet = false
    // Each set bit means "use the parameter's default". Bit 0 stands for data, so the initial -1
    // marks it as pending. Reading the key clears bit 0 and leaves -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key is handled again when it reappears, so the last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          size = sizeAdapter.fromJson(reader)
          // size, theme and requestViewRefresh are non-null. An explicit JSON null therefore fails
          // the parse here, while a missing key is allowed.
          if (size == null) {
            throw Util.unexpectedNull("size", "size", reader)
          }
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          // The Set flag separates a missing key from an explicit null. A missing id leaves the
          // instance's current value alone, while "id": null overwrites it with null.
          idSet = true
        }
        3 -> {
          action = nullableCtaActionAdapter.fromJson(reader)
          actionSet = true
        }
        4 -> {
          alertAction = nullableAlertActionAdapter.fromJson(reader)
          alertActionSet = true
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
    // For example, {"data": {...}} or {"data": null} gives -2 and the plain constructor. {} leaves
    // -1, so the defaults constructor receives null for data and bit 0 tells it to apply the
    // declared default.
    val result: MvpTeamPostCard = if (mask0 == -2) {
      MvpTeamPostCard(data)
    } else {
      val localConstructor: Constructor<MvpTeamPostCard>? = this.constructorRef
      // Only the first call that needs defaults pays for getDeclaredConstructor. Later calls reuse
      // the cached reference.
      val resolvedConstructor: Constructor<MvpTeamPostCard> = if (localConstructor == null) {
        val localConstructor1: Constructor<MvpTeamPostCard> =
                MvpTeamPostCard::class.java.getDeclaredConstructor(Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor1
        localConstructor1
      } else {
        localConstructor
      }
      // The trailing null fills the marker parameter that the defaults constructor requires.
      resolvedConstructor.newInstance(data, mask0, null)
    }
    return result.also {
      // Missing non-null keys fall back to the instance's current value. The size getter always
      // returns WRAP_HEIGHT_MATCH_WIDTH, so a parsed size is stored but never reported.
      it.size = size ?: it.size
      if (idSet) {
        it.id = id
      }
      if (actionSet) {
        it.action = action
      }
      if (alertActionSet) {
        it.alertAction = alertAction
      }
      it.theme = theme ?: it.theme
      if (typeSet) {
        it.type = type
      }
      if (positionSet) {
        it.position = position
      }
      // requestViewRefresh follows the same rule: a missing key keeps the value the instance was
      // built with.
      it.requestViewRefresh = requestViewRefresh ?: it.requestViewRefresh
      if (displayContextSet) {
        it.displayContext = displayContext
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: MvpTeamPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options table. For null values, whether the key
    // appears depends on the writer's serializeNulls setting.
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("size")
    // value_.size goes through the overridden getter, so this always writes
    // WRAP_HEIGHT_MATCH_WIDTH, whatever was parsed.
    sizeAdapter.toJson(writer, value_.size)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("card_action")
    nullableCtaActionAdapter.toJson(writer, value_.action)
    writer.name("alert_action")
    nullableAlertActionAdapter.toJson(writer, value_.alertAction)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.name("type")
    nullablePostCardTypeAdapter.toJson(writer, value_.type)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("requestViewRefresh")
    // requestViewRefresh is a non-null Boolean, so this key always carries true or false.
    booleanAdapter.toJson(writer, value_.requestViewRefresh)
    writer.name("displayContext")
    nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
    writer.endObject()
  }
}
