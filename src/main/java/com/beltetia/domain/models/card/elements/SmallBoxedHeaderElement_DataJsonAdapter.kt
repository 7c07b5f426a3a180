/*
 * Converts SmallBoxedHeaderElement.Data to and from JSON. The title goes through the constructor,
 * while element_action, detail_action and impression_tracking are assigned afterwards, and only
 * when their keys appear. mask0 records whether title was supplied. If it was, the plain
 * constructor is called; otherwise a constructor that takes the mask is looked up once, cached in
 * constructorRef, and lets Data apply its own default for title.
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

public class SmallBoxedHeaderElement_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmallBoxedHeaderElement.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "element_action",
      "detail_action", "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter<Action?>(Action::class.java, emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter<ImpressionTracking?>(ImpressionTracking::class.java, emptySet(),
      "impression_tracking")

  /**
   * Volatile makes a constructor cached by one thread visible to the others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SmallBoxedHeaderElement.Data>? = null

  override fun fromJson(reader: JsonReader): SmallBoxedHeaderElement.Data {
    reader.beginObject()
    var title: String? = null
    var element_action: Action? = null
    var detail_action: Action? = null
    var impression_tracking: ImpressionTracking? = null
    // Each set bit marks a constructor parameter that was not read, and bit 0 is title, so -1
    // means nothing was supplied.
    var mask0 = -1
    var element_actionSet: Boolean = false
    var detail_actionSet: Boolean = false
    var impression_trackingSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks title as supplied, even when its JSON value is null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // This branch is taken when the json property is present, regardless
          // of if the value was null.
          element_actionSet = true
          element_action = nullableActionAdapter.fromJson(reader)
        }
        2 -> {
          // This branch is taken when the json property is present, regardless
          // of if the value was null.
          detail_actionSet = true
          detail_action = nullableActionAdapter.fromJson(reader)
        }
        3 -> {
          // This branch is taken when the json property is present, regardless
          // of if the value was null.
          impression_trackingSet = true
          impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"Hi"} leaves mask0 at 0xfffffffe and calls Data(title = "Hi")
    // directly, while {} leaves -1 and takes the reflective path.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      SmallBoxedHeaderElement.Data(
          title = title
      )
    } else {
      // Finds the constructor taking title, the int mask and a marker type; the marker argument is
      // passed as null.
      val localConstructor: Constructor<SmallBoxedHeaderElement.Data> =
          this.constructorRef ?:
          SmallBoxedHeaderElement.Data::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          title,
          mask0,
          null
      )
    }
    // These are assigned after construction, so absent keys keep whatever Data's construction gave
    // them.
    if (element_actionSet) {
      result.element_action = element_action
    }
    if (detail_actionSet) {
      result.detail_action = detail_action
    }
    if (impression_trackingSet) {
      result.impression_tracking = impression_tracking
    }
    return result
  }

  /**
   * Always writes all four keys in a fixed order, including null values, subject to the writer's
   * null settings.
   */
  override fun toJson(writer: JsonWriter, value_: SmallBoxedHeaderElement.Data?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(" + "SmallBoxedHeaderElement.Data)"
}
