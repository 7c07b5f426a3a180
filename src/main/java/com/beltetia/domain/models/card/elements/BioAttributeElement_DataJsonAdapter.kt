/*
 * Reads and writes BioAttributeElement.Data, whose two constructor values arrive under the JSON
 * names "value" and "placeholder", while three action and tracking properties are set after
 * construction. Parsing records which constructor values appeared as cleared bits in an int mask.
 * It then either calls the constructor directly or passes the mask to a defaults constructor found
 * by reflection and cached.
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

class BioAttributeElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<BioAttributeElement.Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("value", "placeholder",
      "element_action", "detail_action", "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valueText")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter:
      JsonAdapter<ImpressionTracking?> = moshi.adapter(ImpressionTracking::class.java,
      emptySet(), "impression_tracking")

  @Volatile
  private var constructorRef: Constructor<BioAttributeElement.Data>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BioAttributeElement.Data)"

  override fun fromJson(reader: JsonReader): BioAttributeElement.Data {
    var valueText: String? = null
    // Starts with every bit set. Bit 0 stands for valueText and bit 1 for placeholderText, and
    // each is cleared when its key is read, even when the value is null.
    var mask0 = -1
    var placeholderText: String? = null
    var element_action: Action? = null
    var element_actionSet = false
    var detail_action: Action? = null
    var detail_actionSet = false
    var impression_tracking: ImpressionTracking? = null
    var impression_trackingSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // valueText is nullable, no fallback needed
          valueText = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          placeholderText = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          element_action = this.nullableActionAdapter.fromJson(reader)
          element_actionSet = true
        }
        3 -> {
          detail_action = this.nullableActionAdapter.fromJson(reader)
          detail_actionSet = true
        }
        4 -> {
          impression_tracking = this.nullableImpressionTrackingAdapter.fromJson(reader)
          impression_trackingSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val result: BioAttributeElement.Data
    // Both constructor values present: call it directly, else go through the defaults constructor
    if (mask0 == 0xfffffffc.toInt()) {
      result = BioAttributeElement.Data(valueText, placeholderText)
    } else {
      val constructor = this.constructorRef
        ?: (BioAttributeElement.Data::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      // The trailing null fills the marker parameter, and the mask tells the constructor which
      // arguments to replace with their defaults.
      result = constructor.newInstance(valueText, placeholderText, mask0, null)
    }

    // Applied only when the key appeared, so an explicit null overwrites the value while an absent
    // key keeps whatever the constructor set.
    if (element_actionSet) result.element_action = element_action
    if (detail_actionSet) result.detail_action = detail_action
    if (impression_trackingSet) result.impression_tracking = impression_tracking
    return result
  }

  override fun toJson(writer: JsonWriter, value_: BioAttributeElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Key names mirror the options list so that written output parses back into the same fields.
    writer.name("value"); this.nullableStringAdapter.toJson(writer, value_.valueText)
    writer.name("placeholder"); this.nullableStringAdapter.toJson(writer, value_.placeholderText)
    writer.name("element_action"); this.nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action"); this.nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    this.nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }
}
