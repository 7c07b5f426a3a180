/*
 * Converts MatchSkillEvaluationPostCard.Data to and from a JSON object whose only key is "skills".
 * The list adapter is requested for List<SkillEvaluation> through Types.newParameterizedType, so
 * each element is decoded by the adapter Moshi holds for SkillEvaluation. Unknown keys are
 * skipped, and a missing or null "skills" both produce a Data with skills set to null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.match.SkillEvaluation

class MatchSkillEvaluationPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchSkillEvaluationPostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("skills")

  private val nullableListOfSkillEvaluationAdapter: JsonAdapter<List<SkillEvaluation>?> =
      moshi.adapter(
      Types.newParameterizedType(List::class.java, SkillEvaluation::class.java),
      emptySet(),
      "skills"
  )

  override fun toString(): String = "GeneratedJsonAdapter(MatchSkillEvaluationPostCard.Data)"

  override fun fromJson(reader: JsonReader): MatchSkillEvaluationPostCard.Data {
    var skills: List<SkillEvaluation>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> skills = nullableListOfSkillEvaluationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MatchSkillEvaluationPostCard.Data(
        skills = skills
    )
  }

  /**
   * Writing a null Data throws unless this adapter is wrapped with nullSafe(). A null skills list
   * is passed to the nullable list adapter as it stands.
   */
  override fun toJson(writer: JsonWriter, value_: MatchSkillEvaluationPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("skills")
    nullableListOfSkillEvaluationAdapter.toJson(writer, value_.skills)
    writer.endObject()
  }
}
