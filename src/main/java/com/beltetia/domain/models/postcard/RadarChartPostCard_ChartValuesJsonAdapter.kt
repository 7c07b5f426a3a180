/*
 * Converts RadarChartPostCard.ChartValues, five float readings named top, right, right_bottom,
 * left_bottom and left, to and from a JSON object. All five are required. A key holding null fails
 * when it is read, and a key absent at the end fails when the object is built; any extra keys are
 * skipped.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters

class RadarChartPostCard_ChartValuesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RadarChartPostCard.ChartValues>() {
  /**
   * The index of each name must match the numbered branches in fromJson; the snake_case keys map
   * to rightBottom and leftBottom.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("top",
      "right",
      "right_bottom",
      "left_bottom",
      "left")

  /**
   * A single non-null float adapter is shared by all five fields.
   */
  private val floatAdapter: JsonAdapter<Float> = MoshiAdapters.adapter(moshi,
      Float::class.java, "top", "adapter(...)")

  override fun toString(): String = "GeneratedJsonAdapter(RadarChartPostCard.ChartValues)"

  override fun fromJson(reader: JsonReader): RadarChartPostCard.ChartValues {
    var top: Float? = null
    var right: Float? = null
    var rightBottom: Float? = null
    var leftBottom: Float? = null
    var left: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one. The errors name both the
        // Kotlin property and the JSON key, for example rightBottom and right_bottom.
        0 -> top = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("top", "top", reader)
        1 -> right = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("right", "right",
            reader)
        2 -> rightBottom = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rightBottom",
            "right_bottom", reader)
        3 -> leftBottom = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftBottom",
            "left_bottom", reader)
        4 -> left = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left", "left",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null here was never present in the JSON, because explicit nulls have already
    // thrown. For example, an object with only four keys fails on the one that is missing.
    return RadarChartPostCard.ChartValues(
        top = top ?: throw Util.missingProperty("top", "top", reader),
        right = right ?: throw Util.missingProperty("right", "right", reader),
        rightBottom = rightBottom ?: throw Util.missingProperty("rightBottom", "right_bottom",
            reader),
        leftBottom = leftBottom ?: throw Util.missingProperty("leftBottom", "left_bottom", reader),
        left = left ?: throw Util.missingProperty("left", "left", reader)
    )
  }

  /**
   * Keys are written in the same fixed order as the options list.
   */
  override fun toJson(writer: JsonWriter, value_: RadarChartPostCard.ChartValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("top")
    floatAdapter.toJson(writer, value_.top)
    writer.name("right")
    floatAdapter.toJson(writer, value_.right)
    writer.name("right_bottom")
    floatAdapter.toJson(writer, value_.rightBottom)
    writer.name("left_bottom")
    floatAdapter.toJson(writer, value_.leftBottom)
    writer.name("left")
    floatAdapter.toJson(writer, value_.left)
    writer.endObject()
  }
}
