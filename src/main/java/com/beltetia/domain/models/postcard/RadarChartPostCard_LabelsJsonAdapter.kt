/*
 * Converts the JSON object holding five radar-chart position labels to and from
 * RadarChartPostCard.Labels, passing each label's own shape to one shared Label adapter obtained
 * from Moshi. fromJson accepts the keys in any order by matching them against a prebuilt options
 * table. It requires all five keys before it builds the value, and it skips unknown keys so that
 * extra fields don't fail parsing. toJson always writes the five keys in one fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [RadarChartPostCard.Labels].
 *
 */
public class RadarChartPostCard_LabelsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RadarChartPostCard.Labels>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for "top"
   * up to 4 for "left", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("top", "right", "right_bottom",
      "left_bottom", "left")

  /**
   * One adapter serves all five positions because they share a type; "top" is only the field name
   * Moshi attaches to lookup errors.
   */
  private val labelAdapter: JsonAdapter<RadarChartPostCard.Label> =
      moshi.adapter(RadarChartPostCard.Label::class.java, emptySet(), "top")

  public override fun fromJson(reader: JsonReader): RadarChartPostCard.Labels {
    reader.beginObject()
    var top: RadarChartPostCard.Label? = null
    var right: RadarChartPostCard.Label? = null
    var rightBottom: RadarChartPostCard.Label? = null
    var leftBottom: RadarChartPostCard.Label? = null
    var left: RadarChartPostCard.Label? = null
    // If a key repeats, the later value overwrites the earlier one, because each branch simply
    // reassigns its variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once and names both the Kotlin property and the JSON
        // key, so it is reported apart from a missing key.
        0 -> top = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("top", "top", reader)
        1 -> right = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("right", "right",
            reader)
        2 -> rightBottom = labelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rightBottom", "right_bottom", reader)
        3 -> leftBottom = labelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("leftBottom", "left_bottom", reader)
        4 -> left = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left", "left", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue discards the whole unknown pair, which leaves the
          // reader on the next key or the closing brace.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, and the checks run in declaration order,
    // so {"top":…,"left":…} fails on "right" first.
    if (top == null) {
      throw Util.missingProperty("top", "top", reader)
    }
    if (right == null) {
      throw Util.missingProperty("right", "right", reader)
    }
    if (rightBottom == null) {
      throw Util.missingProperty("rightBottom", "right_bottom", reader)
    }
    if (leftBottom == null) {
      throw Util.missingProperty("leftBottom", "left_bottom", reader)
    }
    if (left == null) {
      throw Util.missingProperty("left", "left", reader)
    }
    // None of the !! operators can fail here, because every null case has already thrown above.
    return RadarChartPostCard.Labels(
        top = top!!,
        right = right!!,
        rightBottom = rightBottom!!,
        leftBottom = leftBottom!!,
        left = left!!
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RadarChartPostCard.Labels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("top")
    labelAdapter.toJson(writer, value_.top)
    writer.name("right")
    labelAdapter.toJson(writer, value_.right)
    writer.name("right_bottom")
    labelAdapter.toJson(writer, value_.rightBottom)
    writer.name("left_bottom")
    labelAdapter.toJson(writer, value_.leftBottom)
    writer.name("left")
    labelAdapter.toJson(writer, value_.left)
    writer.endObject()
  }

  /**
   * The capacity 47 matches the output exactly: 21 characters of "GeneratedJsonAdapter(", 25 of
   * the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RadarChartPostCard.Labels").append(')')
    }
}
