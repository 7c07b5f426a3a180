/*
 * Converts TeamRowElement.Data to and from a six-key JSON object, and hands each value to an
 * adapter taken from the Moshi instance. While reading, bits in a mask record which constructor
 * parameters were present. When all three are present the primary constructor is called; otherwise
 * a defaults constructor, found by reflection, fills in the rest and is cached for later calls.
 * The action and tracking properties are assigned after construction, and only for keys that were
 * seen. Writing emits all six keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

internal class TeamRowElement_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamRowElement.Data>() {
  /**
   * selectName returns the position of a key in this list, so the when branches in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "logo_url",
      "is_highlight", "element_action", "detail_action", "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isHighlight")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  @Volatile
  private var constructorRef: Constructor<TeamRowElement.Data>? = null

  override fun fromJson(reader: JsonReader): TeamRowElement.Data {
    val localConstructorRef = constructorRef
    var title: String? = null
    var logoUrl: String? = null
    var isHighlight: Boolean? = false
    var element_action: Action? = null
    var detail_action: Action? = null
    var impression_tracking: ImpressionTracking? = null
    // mask0 starts with every bit set, and bits 0x1, 0x2 and 0x4 are cleared when title, logo_url
    // and is_highlight are read. mask1 to mask3 only record that the three keys set after
    // construction appeared.
    var mask0 = -1
    var mask1 = 0x0
    var mask2 = 0x0
    var mask3 = 0x0
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          logoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // An explicit JSON null for is_highlight throws instead of falling back to the default.
          isHighlight = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHighlight",
              "is_highlight", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> { element_action = nullableActionAdapter.fromJson(reader); mask1 =
            0x1 }
        4 -> { detail_action = nullableActionAdapter.fromJson(reader); mask2 =
            0x1 }
        5 -> { impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader); mask3 =
            0x1 }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: with all three keys read, -1 loses 0x1, 0x2 and 0x4 and becomes 0xfffffff8, so no
    // defaults are needed.
    if (mask0 == 0xfffffff8.toInt()) {
      val instance = TeamRowElement.Data(
          title = title,
          logoUrl = logoUrl,
          isHighlight = isHighlight!!
      )
      // Set only when the key appeared, so an explicit null overwrites the property and a missing
      // key leaves it as constructed.
      if (mask1 != 0) {
          instance.element_action = element_action
        }
        if (mask2 != 0) {
          instance.detail_action = detail_action
        }
        if (mask3 != 0) {
          instance.impression_tracking = impression_tracking
        }
      return instance
    } else {
      val localConstructor: Constructor<TeamRowElement.Data> = localConstructorRef ?:
          TeamRowElement.Data::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 choose defaults. JSON with only title leaves 0xfffffffe, so
      // logoUrl and isHighlight take their declared defaults and the false passed for isHighlight
      // is ignored.
      return localConstructor.newInstance(
          title,
          logoUrl,
          isHighlight,
          mask0,
          null
      ).also {
          if (mask1 != 0) {
            it.element_action = element_action
          }
          if (mask2 != 0) {
            it.detail_action = detail_action
          }
          if (mask3 != 0) {
            it.impression_tracking = impression_tracking
          }}
    }
  }

  override fun toJson(writer: JsonWriter, value: TeamRowElement.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value.logoUrl)
    writer.name("is_highlight")
    booleanAdapter.toJson(writer, value.isHighlight)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value.impression_tracking)
    writer.endObject()
  }

  override fun toString(): String = buildString(29 + 32) {
      append("GeneratedJsonAdapter(").append("TeamRowElement.Data").append(')') }
}
