/*
 * Reads and writes DescriptiveCallToActionElement.Data. The five constructor parameters are
 * tracked in a bitmask. When all five appear, the constructor is called directly; otherwise
 * Kotlin's defaults constructor is found by reflection, cached, and told through the mask which
 * parameters to default. Three further keys, element_action, detail_action and
 * impression_tracking, are not constructor parameters and are assigned to the built object
 * afterwards, only when present. toJson writes all eight keys.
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

class DescriptiveCallToActionElement_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DescriptiveCallToActionElement.Data>() {

  /**
   * Indices 0 to 4 are the constructor parameters and match mask bits 0 to 4; indices 5 to 7 are
   * set after construction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title_text",
      "description", "yes_action", "no_action", "tracking_slug", "element_action", "detail_action",
      "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "titleText")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter<Action?>(Action::class.java,
      emptySet(), "yesAction")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter<ImpressionTracking?>(ImpressionTracking::class.java, emptySet(),
      "impression_tracking")

  @Volatile
  private var constructorRef: Constructor<DescriptiveCallToActionElement.Data>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DescriptiveCallToActionElement.Data)"

  override fun fromJson(reader: JsonReader): DescriptiveCallToActionElement.Data {
    var titleText: String? = null
    var subtitleText: String? = null
    var yesAction: Action? = null
    var noAction: Action? = null
    var trackingSlug: String? = null
    var element_action_set = false
    var element_action: Action? = null
    var detail_action_set = false
    var detail_action: Action? = null
    var impression_tracking_set = false
    var impression_tracking: ImpressionTracking? = null
    // Starts with all 32 bits set; each constructor parameter seen clears its own bit, so a bit
    // still set marks a parameter left to its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          titleText = nullableStringAdapter.fromJson(reader)
          // Clears bit 0; the parameter at position n clears bit n, so trackingSlug, for example,
          // clears 0x10.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          subtitleText = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          yesAction = nullableActionAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          noAction = nullableActionAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          trackingSlug = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          element_action = nullableActionAdapter.fromJson(reader)
          element_action_set = true
        }
        6 -> {
          detail_action = nullableActionAdapter.fromJson(reader)
          detail_action_set = true
        }
        7 -> {
          impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impression_tracking_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: with all five keys present, -1 with bits 0 to 4 cleared gives 0xffffffe0; with only
    // title_text and yes_action, mask is 0xfffffffa and the reflective path runs.
    val result = if (mask == 0xffffffe0.toInt()) {
      // All constructor parameters present, call constructor directly
      DescriptiveCallToActionElement.Data(
          titleText,
          subtitleText,
          yesAction,
          noAction,
          trackingSlug
      )
    } else {
      // Reflectively invoke constructor with default arguments when there are absent params
      val localConstructorRef = this.constructorRef ?:
          DescriptiveCallToActionElement.Data::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Action::class.java, Action::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the constructor which parameters take their default, and the
      // marker argument is passed as null; mask 0xfffffffa, for example, defaults subtitleText,
      // noAction and trackingSlug.
      localConstructorRef.newInstance(
              titleText,
              subtitleText,
              yesAction,
              noAction,
              trackingSlug,
              mask,
              null
          )
    }
    // These three keys are applied after construction only if they were seen, so a JSON null
    // clears a value while an absent key keeps the value the object was built with.
    return result.apply {
      if (element_action_set) {
        this.element_action = element_action
      }
      if (detail_action_set) {
        this.detail_action = detail_action
      }
      if (impression_tracking_set) {
        this.impression_tracking = impression_tracking
      }
    }
  }

  /**
   * Emits the eight keys in options order, with subtitleText under "description"; a null value_
   * throws instead of writing null, so callers that need null support must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DescriptiveCallToActionElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.subtitleText)
    writer.name("yes_action")
    nullableActionAdapter.toJson(writer, value_.yesAction)
    writer.name("no_action")
    nullableActionAdapter.toJson(writer, value_.noAction)
    writer.name("tracking_slug")
    nullableStringAdapter.toJson(writer, value_.trackingSlug)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }
}
