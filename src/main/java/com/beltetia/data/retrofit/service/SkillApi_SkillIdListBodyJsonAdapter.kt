/*
 * Converts SkillApi.SkillIdListBody to and from a JSON object with a required "skill_ids" array of
 * integers. Unknown keys are skipped, while a null or absent list fails the read with a
 * JsonDataException built by Moshi's Util helpers.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SkillApi_SkillIdListBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SkillApi.SkillIdListBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("skill_ids")

  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "skillIdList")

  override fun fromJson(reader: JsonReader): SkillApi.SkillIdListBody {
    var skillIdList: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null, as in {"skill_ids": null}, is rejected here rather than stored,
          // because the constructor needs a non-null list.
          skillIdList = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skillIdList",
              "skill_ids", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only when the key never appeared, for example {} or {"x": 1}. By contrast,
    // {"skill_ids": [3, 5], "x": 1} yields a list of 3 and 5.
    if (skillIdList == null) {
      throw Util.missingProperty("skillIdList", "skill_ids", reader)
    }
    return SkillApi.SkillIdListBody(
        skillIdList
    )
  }

  override fun toJson(writer: JsonWriter, value_: SkillApi.SkillIdListBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skill_ids")
    listOfIntAdapter.toJson(writer, value_.skillIdList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SkillApi.SkillIdListBody)"
}
