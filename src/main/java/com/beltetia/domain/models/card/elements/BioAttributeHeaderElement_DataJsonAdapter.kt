/*
 * Converts BioAttributeHeaderElement.Data to and from a JSON object with snake_case keys. The four
 * text fields are constructor parameters, so reading records in a bitmask which of them appeared.
 * It then picks either the plain constructor or a reflective one that lets Kotlin apply defaults
 * for the missing fields. The action and tracking properties are set on the built object
 * afterwards, only when their key was present, and writing always emits all seven keys.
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

public class BioAttributeHeaderElement_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BioAttributeHeaderElement.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title_text", "subtitle_text",
      "description_text", "required_text", "element_action", "detail_action",
      "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "titleText")

  /**
   * One adapter serves both element_action and detail_action.
   */
  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter(Action::class.java, emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  @Volatile
  private var constructorRef: Constructor<BioAttributeHeaderElement.Data>? = null

  override fun fromJson(reader: JsonReader): BioAttributeHeaderElement.Data {
    var titleText: String? = null
    var subtitleText: String? = null
    var descriptionText: String? = null
    var requiredText: String? = null
    var element_action: Action? = null
    var detail_action: Action? = null
    var impression_tracking: ImpressionTracking? = null
    var element_actionSet = false
    var detail_actionSet = false
    var impression_trackingSet = false

    // Starts with all bits set. Each of the first four keys clears its own bit, from bit 0 for
    // title_text up to bit 3 for required_text, so a bit that is still set marks a missing
    // parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          titleText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subtitleText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          descriptionText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          requiredText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          element_action = nullableActionAdapter.fromJson(reader)
          element_actionSet = true
        }
        5 -> {
          detail_action = nullableActionAdapter.fromJson(reader)
          detail_actionSet = true
        }
        6 -> {
          impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impression_trackingSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits are cleared only when every text key was read, even if its value was null.
    // In that case the ordinary constructor receives explicit values.
    if (mask0 == 0xfffffff0.toInt()) {
      return BioAttributeHeaderElement.Data(
          titleText = titleText,
          subtitleText = subtitleText,
          descriptionText = descriptionText,
          requiredText = requiredText
      ).also {
        // These are assigned after construction because they are not constructor parameters. The
        // Set flags keep a missing key from overwriting a default with null.
        if (element_actionSet) {
          it.element_action = element_action
        }
        if (detail_actionSet) {
          it.detail_action = detail_action
        }
        if (impression_trackingSet) {
          it.impression_tracking = impression_tracking
        }
      }
    } else {
      // Otherwise the constructor taking the four strings, the mask and a marker is used, and
      // Kotlin gives each parameter whose bit is still set its declared default. For example, with
      // only title_text present, mask0 is 0xfffffffe, so the other three texts take their
      // defaults. The marker is passed as null.
      val localConstructor: Constructor<BioAttributeHeaderElement.Data> = this.constructorRef ?:
          BioAttributeHeaderElement.Data::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          titleText,
          subtitleText,
          descriptionText,
          requiredText,
          mask0,
          null
      ).also {
        if (element_actionSet) {
          it.element_action = element_action
        }
        if (detail_actionSet) {
          it.detail_action = detail_action
        }
        if (impression_trackingSet) {
          it.impression_tracking = impression_tracking
        }
      }
    }
  }

  /**
   * Emits all seven keys in a fixed order, whether or not they were read. A null Data is refused
   * with a NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value_: BioAttributeHeaderElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("subtitle_text")
    nullableStringAdapter.toJson(writer, value_.subtitleText)
    writer.name("description_text")
    nullableStringAdapter.toJson(writer, value_.descriptionText)
    writer.name("required_text")
    nullableStringAdapter.toJson(writer, value_.requiredText)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("BioAttributeHeaderElement.Data").append(')')
  }
}
