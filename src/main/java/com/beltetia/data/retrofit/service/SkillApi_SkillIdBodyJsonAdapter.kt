/*
 * Converts SkillApi.SkillIdBody to and from a JSON object whose only known key is "skill_id".
 * Reading accepts a missing, null or unknown key, but writing rejects a null body unless the
 * adapter is wrapped with nullSafe().
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SkillApi_SkillIdBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SkillApi.SkillIdBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("skill_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "skillId")

  override fun fromJson(reader: JsonReader): SkillApi.SkillIdBody {
    var skillId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "skill_id" and -1 for any other name, which it leaves unread. If
      // the key is repeated, its last value wins.
      when (reader.selectName(options)) {
        0 -> skillId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "skill_id" never appeared, the body is built with a null id, so {"other": 1} gives
    // SkillIdBody(null).
    return SkillApi.SkillIdBody(
        skillId = skillId
    )
  }

  override fun toJson(writer: JsonWriter, value_: SkillApi.SkillIdBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skill_id")
    nullableIntAdapter.toJson(writer, value_.skillId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SkillApi.SkillIdBody)"
}
