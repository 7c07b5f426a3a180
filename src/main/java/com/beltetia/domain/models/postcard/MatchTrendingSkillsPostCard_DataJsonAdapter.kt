/*
 * Reads and writes MatchTrendingSkillsPostCard.Data as a JSON object with the keys "skills" and
 * "locked". skills is handed to the MatchSkills adapter and may be null. locked is required: a
 * null value throws unexpectedNull, and a missing key throws missingProperty once the object is
 * closed.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.match.MatchSkills

class MatchTrendingSkillsPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchTrendingSkillsPostCard.Data>() {
    /**
     * Index order must match the when branches. The "locked" key fills the isLocked property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skills", "locked")

    private val nullableMatchSkillsAdapter: JsonAdapter<MatchSkills?> =
            moshi.adapter(MatchSkills::class.java, emptySet(), "skills")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isLocked")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("MatchTrendingSkillsPostCard.Data").append(')') }

    override fun fromJson(reader: JsonReader): MatchTrendingSkillsPostCard.Data {
        var skills: MatchSkills? = null
        // Kept nullable so that an absent key can be detected after the loop; a present key can
        // never leave it null, because a null value throws.
        var isLocked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> skills = nullableMatchSkillsAdapter.fromJson(reader)
                1 -> {
                    isLocked = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isLocked", "locked", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"locked":true} yields Data(skills = null, isLocked = true), while
        // {"skills":null} throws missingProperty for "locked".
        return MatchTrendingSkillsPostCard.Data(
                skills = skills,
                isLocked = isLocked ?: throw Util.missingProperty("isLocked", "locked", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MatchTrendingSkillsPostCard.Data?) {
        if (value == null) {
            throw NullPointerException("value_" +
                    " was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skills")
        nullableMatchSkillsAdapter.toJson(writer, value.skills)
        writer.name("locked")
        booleanAdapter.toJson(writer, value.isLocked)
        writer.endObject()
    }
}
