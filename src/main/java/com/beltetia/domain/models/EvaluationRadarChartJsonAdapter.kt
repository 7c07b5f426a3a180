/*
 * Converts EvaluationRadarChart to and from JSON with Moshi, handing values and precision to
 * nullable child adapters so that JSON nulls come through as null. fromJson records in a bit mask
 * which keys it saw. If both keys appeared, it calls the primary constructor. Otherwise it calls
 * the synthetic defaults constructor, which is looked up by reflection once and then cached, so
 * any missing key takes the data class default.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EvaluationRadarChartJsonAdapter(moshi: Moshi) : JsonAdapter<EvaluationRadarChart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("values", "precision")

  private val nullableEvaluationRadarChartValuesAdapter:
      JsonAdapter<EvaluationRadarChartValues?> =
      moshi.adapter(EvaluationRadarChartValues::class.java, emptySet(), "values")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "precision")

  /**
   * Shared across threads. A race only means the constructor may be looked up more than once.
   */
  @Volatile
  private var constructorRef: Constructor<EvaluationRadarChart>? = null

  override fun toString(): String = "GeneratedJsonAdapter(EvaluationRadarChart)"

  override fun fromJson(reader: JsonReader): EvaluationRadarChart {
    var values: EvaluationRadarChartValues? = null
    var precision: Int? = null
    // All bits start set. Reading "values" clears bit 0 and reading "precision" clears bit 1. Any
    // bit still set tells the defaults constructor to use that parameter's default. For example,
    // JSON with only "precision" leaves 0xfffffffd, so values falls back to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          values = nullableEvaluationRadarChartValuesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          precision = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared, so both keys appeared. An explicit "precision":
    // null therefore stays null and does not become 0.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters were read, so no defaults are needed
      EvaluationRadarChart(
          values = values,
          precision = precision
      )
    } else {
      val localConstructor: Constructor<EvaluationRadarChart>? = constructorRef
          ?: EvaluationRadarChart::class.java.getDeclaredConstructor(EvaluationRadarChartValues::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The arguments follow the synthetic constructor's layout: the two parameters, then the
      // mask, then a null for the marker slot.
      localConstructor!!.newInstance(
          values,
          precision,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EvaluationRadarChart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("values")
    nullableEvaluationRadarChartValuesAdapter.toJson(writer, value_.values)
    writer.name("precision")
    nullableIntAdapter.toJson(writer, value_.precision)
    writer.endObject()
  }
}
