/*
 * Converts RadarChartPostCard.Label, a name, a hidden flag and an optional skill_category_id, to
 * and from a JSON object. name and hidden must be present and non-null, while the integer may be
 * null or absent. Keys may arrive in any order, and keys that are not recognised are skipped.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters

class RadarChartPostCard_LabelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RadarChartPostCard.Label>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "hidden",
      "skill_category_id")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java,
      "name", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi,
      Boolean::class.java, "hidden", "adapter(...)")

  /**
   * The boxed Int type is used so that a JSON null can be read as a Kotlin null for
   * skillCategoryId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.adapter(moshi, Int::class.javaObjectType,
      "skillCategoryId", "adapter(...)")

  override fun toString(): String = "GeneratedJsonAdapter(RadarChartPostCard.Label)"

  override fun fromJson(reader: JsonReader): RadarChartPostCard.Label {
    var name: String? = null
    var hidden: Boolean? = null
    var skillCategoryId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null name or hidden value throws during reading, so by the time the object is built,
        // only a missing key can leave these locals null.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> hidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidden",
            "hidden", reader)
        // A repeated key replaces the earlier value, and a JSON null here simply stores null.
        2 -> skillCategoryId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"x"} with no "hidden" key fails here with a missing-property error
    // naming hidden.
    return RadarChartPostCard.Label(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        hidden = hidden ?: throw Util.missingProperty("hidden", "hidden", reader),
        skillCategoryId = skillCategoryId
    )
  }

  /**
   * Writes the keys in the same order as the options list, with skillCategoryId written through
   * the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: RadarChartPostCard.Label?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("hidden")
    booleanAdapter.toJson(writer, value_.hidden)
    writer.name("skill_category_id")
    nullableIntAdapter.toJson(writer, value_.skillCategoryId)
    writer.endObject()
  }
}
