/*
 * Reads and writes CallToActionElement.Data as JSON. title is passed to the constructor, while
 * element_action, detail_action and impression_tracking are assigned after construction and only
 * when their keys appear. constructorRef holds the reflective constructor once it is first looked
 * up, so later reads with a missing title skip that lookup.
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

class CallToActionElement_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CallToActionElement.Data>() {
  @Volatile
  private var constructorRef: Constructor<CallToActionElement.Data>? = null

  /**
   * Positions 0 to 3 here are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "element_action", "detail_action",
      "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  override fun toString(): String = "GeneratedJsonAdapter(CallToActionElement.Data)"

  override fun fromJson(reader: JsonReader): CallToActionElement.Data {
    reader.beginObject()
    // Bit 0 is cleared once "title" is read; a set bit makes the constructor use its default.
    var mask0 = -1
    var title: String? = null
    var element_action: Action? = null
    var elementActionSet = false
    var detail_action: Action? = null
    var detailActionSet = false
    var impression_tracking: ImpressionTracking? = null
    var impressionTrackingSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          element_action = nullableActionAdapter.fromJson(reader)
          elementActionSet = true
        }
        2 -> {
          detail_action = nullableActionAdapter.fromJson(reader)
          detailActionSet = true
        }
        3 -> {
          impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impressionTrackingSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: CallToActionElement.Data
    // -2 means "title" was present, even as null, so the public constructor receives it directly.
    if (mask0 == -2) {
      result = CallToActionElement.Data(
          title = title
      )
    } else {
      // When title is absent, mask0 is still -1. The (String, Int, marker) constructor then uses
      // the declared default for title and ignores the null that is passed in.
      val localConstructor: Constructor<CallToActionElement.Data> = this.constructorRef
          ?: CallToActionElement.Data::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      result = localConstructor.newInstance(title, mask0, null)
    }
    // An explicit null in the JSON clears that property, while a missing key keeps whatever the
    // constructor set.
    result.apply {
      if (elementActionSet) {
        this.element_action = element_action
      }
      if (detailActionSet) {
        this.detail_action = detail_action
      }
      if (impressionTrackingSet) {
        this.impression_tracking = impression_tracking
      }
    }
    return result
  }

  /**
   * toJson writes all four keys in every call, and null values are passed to the delegate
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: CallToActionElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }
}
