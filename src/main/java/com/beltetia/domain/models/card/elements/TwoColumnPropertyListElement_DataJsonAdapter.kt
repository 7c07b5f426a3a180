/*
 * Converts the JSON object for a two-column property list element's data to and from
 * TwoColumnPropertyListElement.Data with Moshi. Reading matches the four known keys through
 * options and hands each value to a nested adapter built once from the Moshi instance. It also
 * records which keys appeared. Only values is a constructor argument; the other three properties
 * are assigned to the built object afterwards, and only when their key was seen. Writing emits the
 * same four names in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.PropertyListValue
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

@Suppress("UnusedImport", "unused")
public class TwoColumnPropertyListElement_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<TwoColumnPropertyListElement.Data>() {
  /**
   * Caches the defaults-aware constructor, which is looked up by reflection on the first read that
   * lacks values. It is volatile so other threads see it once set, and a race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TwoColumnPropertyListElement.Data>? = null

  public override fun toString(): String =
      "GeneratedJsonAdapter(" + "TwoColumnPropertyListElement.Data" + ")"
  private val options: JsonReader.Options = JsonReader.Options.of("values", "element_action",
      "detail_action", "impression_tracking")

  private val nullableListOfPropertyListValueAdapter:
      JsonAdapter<List<PropertyListValue>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, PropertyListValue::class.java), emptySet(), "values")


  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(), "element_action")
  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> = moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")
  public override fun fromJson(reader: JsonReader): TwoColumnPropertyListElement.Data {
    // Starts as -1, with every bit set. Bit 0 stays set while values is absent, which tells the
    // synthetic constructor to use that parameter's default.
    var result__constructorMask: Int = -1
    // These are per-property flags for the three non-constructor fields. An absent key leaves the
    // object's initialized value in place, while an explicit JSON null still overwrites it.
    var _mask1: Int = 0
    var _mask2: Int = 0
    var _mask3: Int = 0
    var _arg0: List<PropertyListValue>? = null
    var _arg1: Action? = null
    var _arg2: Action? = null
    var _arg3: ImpressionTracking? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _arg0 = nullableListOfPropertyListValueAdapter.fromJson(reader)
          result__constructorMask = result__constructorMask and 0xfffffffe.toInt()
        }
        1 -> {
          _arg1 = nullableActionAdapter.fromJson(reader)
          _mask1 = 0x1
        }
        2 -> {
          _arg2 = nullableActionAdapter.fromJson(reader)
          _mask2 = 0x1
        }
        3 -> {
          _arg3 = nullableImpressionTrackingAdapter.fromJson(reader)
          _mask3 = 0x1
        }
      }
    }
    reader.endObject()
    // Example: {"values":[]} clears bit 0, giving 0xfffffffe, so the primary constructor runs
    // directly, while {} leaves -1 and takes the reflective route. A present null value also
    // clears the bit and passes null straight to the constructor.
    val result: TwoColumnPropertyListElement.Data = if (result__constructorMask == 0xfffffffe.toInt()) {
      // Every constructor parameter was present in the JSON.
      TwoColumnPropertyListElement.Data(_arg0)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TwoColumnPropertyListElement.Data> =
          this.constructorRef ?:
          TwoColumnPropertyListElement.Data::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              this@TwoColumnPropertyListElement_DataJsonAdapter.constructorRef = this
          }
      // The trailing null fills the DefaultConstructorMarker slot of the synthetic constructor.
      localConstructor.newInstance(
          _arg0, 
          result__constructorMask,
          null
      )
    }
    return result.apply {
      if (_mask1 != 0) {
        this.element_action = _arg1
      }
      if (_mask2 != 0) {
        this.detail_action = _arg2
      }
      if (_mask3 != 0) {
        this.impression_tracking = _arg3
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TwoColumnPropertyListElement.Data?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("values")
    nullableListOfPropertyListValueAdapter.toJson(writer, value_.values)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }
}
