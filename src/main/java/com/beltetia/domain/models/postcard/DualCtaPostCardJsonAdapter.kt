/*
 * Converts DualCtaPostCard to and from JSON with Moshi, mapping snake_case keys such as
 * card_action and alert_action onto its properties. Reading fills one local per key. It then
 * builds the card from data alone, through the plain constructor when data was present or through
 * Kotlin's default-argument constructor when it was not. Afterwards it assigns the other
 * properties through setters. Two bit masks carry which keys were seen from the read loop to the
 * build step, and writing emits all ten keys in a fixed order.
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

class DualCtaPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DualCtaPostCard>() {
  /**
   * Order matters: selectName returns the index of the matched name and each when branch in
   * fromJson depends on that index, so adding or moving a key means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

  private val nullableDataAdapter: JsonAdapter<DualCtaPostCard.Data?> =
      moshi.adapter(DualCtaPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  /**
   * Size, theme and requestViewRefresh use non-null adapters, so an explicit JSON null for any of
   * them fails the read rather than being stored.
   */
  private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
      emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
      emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  /**
   * Caches the reflective default-argument constructor after the first read that lacks data;
   * volatile so other threads see the stored reference, though two concurrent first reads may each
   * look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<DualCtaPostCard>? = null

  override fun fromJson(reader: JsonReader): DualCtaPostCard {
    var data: DualCtaPostCard.Data? = null
    // Starts with every bit set; clearing bit 0 records that data was present, and any set bit
    // tells Kotlin's default-argument constructor to use that parameter's default.
    var mask0 = -1
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null
    // One bit per property that was present in the JSON and is applied through its setter.
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          // Cleared even when the value is a JSON null, so an explicit null reaches the
          // constructor instead of the default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Setting the bit only on presence lets an absent id keep the value the object starts
          // with, while an explicit null still overwrites it.
          mask1 = mask1 or 0x1
        }
        2 -> {
          action = nullableCtaActionAdapter.fromJson(reader)
          mask1 = mask1 or 0x2
        }
        3 -> {
          alertAction = nullableAlertActionAdapter.fromJson(reader)
          mask1 = mask1 or 0x4
        }
        // Util.unexpectedNull builds a JsonDataException naming the key and reader path, so a
        // literal null here aborts the whole read.
        4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
            reader)
        6 -> {
          type = nullablePostCardTypeAdapter.fromJson(reader)
          mask1 = mask1 or 0x8
        }
        7 -> {
          position = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 or 0x10
        }
        8 -> requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
        9 -> {
          displayContext = nullableDisplayContextAdapter.fromJson(reader)
          mask1 = mask1 or 0x20
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only data is a constructor parameter, so this equals 0xfffffffe exactly when data was read;
    // {"data":{},"size":...} takes this branch, while {"id":"a"} leaves mask0 at -1 and takes the
    // reflective one.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      DualCtaPostCard(
          data = data
      ).apply {
        if (mask1 and 0x1 != 0) {
          this.id = id
        }
        if (mask1 and 0x2 != 0) {
          this.action = action
        }
        if (mask1 and 0x4 != 0) {
          this.alertAction = alertAction
        }
        // Null here can only mean the key was absent, since a JSON null threw above, so the card's
        // own starting size is kept.
        this.size = size ?: this.size
        this.theme = theme ?: this.theme
        if (mask1 and 0x8 != 0) {
          this.type = type
        }
        if (mask1 and 0x10 != 0) {
          this.position = position
        }
        this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
        if (mask1 and 0x20 != 0) {
          this.displayContext = displayContext
        }
      }
    }
 else {
      // Kotlin's default-argument constructor takes the real parameters plus an int mask and a
      // marker argument, which is passed as null.
      val localConstructor: Constructor<DualCtaPostCard> = this.constructorRef ?:
          DualCtaPostCard::class.java.getDeclaredConstructor(DualCtaPostCard.Data::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // With mask0 = -1 bit 0 is set, so the constructor ignores the null data argument and uses
      // data's declared default.
      localConstructor.newInstance(
          data, mask0, null).apply {
        // Same assignments as the direct branch; both blocks must be kept in step when a property
        // is added.
        if (mask1 and 0x1 != 0) {
          this.id = id
        }
        if (mask1 and 0x2 != 0) {
          this.action = action
        }
        if (mask1 and 0x4 != 0) {
          this.alertAction = alertAction
        }
        this.size = size ?: this.size
        this.theme = theme ?: this.theme
        if (mask1 and 0x8 != 0) {
          this.type = type
        }
        if (mask1 and 0x10 != 0) {
          this.position = position
        }
        this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
        if (mask1 and 0x20 != 0) {
          this.displayContext = displayContext
        }
      }
    }
  }

  /**
   * Writes every key on each call, nullable ones included; whether null values appear in the
   * output depends on the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: DualCtaPostCard?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(DualCtaPostCard)"
}
