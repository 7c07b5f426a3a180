/*
 * Reads and writes a SkillGroup as a JSON object with "position_group_id" and "skill_categories".
 * The list is delegated to a list adapter whose SkillCategory elements come from the same Moshi
 * instance. Because neither property has a default, no presence mask is kept.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SkillGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SkillGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("position_group_id",
      "skill_categories")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "positionGroupId")

  private val nullableListOfSkillCategoryAdapter: JsonAdapter<List<SkillCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SkillCategory::class.java),
      emptySet(), "skillCategories")

  override fun toString(): String = "GeneratedJsonAdapter(SkillGroup)"

  override fun fromJson(reader: JsonReader): SkillGroup {
    var localPositionGroupId: Int? = null
    var localSkillCategories: List<SkillCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // JSON null here throws at once; a missing key is caught after the loop by
          // missingProperty.
          localPositionGroupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionGroupId", "position_group_id", reader)
        }
        1 -> {
          // Null or absent skill_categories both leave the list null, since the constructor has no
          // default for it.
          localSkillCategories = nullableListOfSkillCategoryAdapter.fromJson(reader)
        }
        -1 -> {
          // Keys outside the options are consumed and ignored; duplicates keep the last value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built directly with the primary constructor, as every parameter is passed explicitly.
    return SkillGroup(
        localPositionGroupId ?: throw Util.missingProperty("positionGroupId", "position_group_id",
        reader),
        localSkillCategories
    )
  }

  /**
   * Null input throws, so nullable writes need nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: SkillGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position_group_id")
    intAdapter.toJson(writer, value_.positionGroupId)
    writer.name("skill_categories")
    nullableListOfSkillCategoryAdapter.toJson(writer, value_.skillCategories)
    writer.endObject()
  }
}
