/*
 * Converts UserSkillGalleryResponse to and from a JSON object with one field, "user_skill", and
 * hands the nested value to the UserSkill adapter that Moshi supplies. fromJson walks the object's
 * names and keeps the last "user_skill" value it reads. It skips unknown names and fails if the
 * field is absent or holds null. toJson writes that one field and nothing else.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.skill.UserSkill

class UserSkillGalleryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserSkillGalleryResponse>() {
    /**
     * selectName returns 0 for "user_skill", the only name listed here, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_skill")
    private val userSkillAdapter: JsonAdapter<UserSkill> = moshi.adapter(UserSkill::class.java, emptySet(), "userSkill")

    override fun fromJson(reader: JsonReader): UserSkillGalleryResponse {
        var userSkill: UserSkill? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userSkill = userSkillAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, so a null value never reaches the
                    // missing-property check after the loop.
                    if (userSkill == null) {
                        throw Util.unexpectedNull("userSkill", "user_skill", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The field is still null only if "user_skill" never appeared in the object, so that case
        // throws a missing-property error.
        return UserSkillGalleryResponse(
            userSkill = userSkill
                ?: throw Util.missingProperty("userSkill", "user_skill", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSkillGalleryResponse?) {
        // This adapter refuses null values; to write a nullable response, wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_skill")
        userSkillAdapter.toJson(writer, value_.userSkill)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSkillGalleryResponse)"
}
