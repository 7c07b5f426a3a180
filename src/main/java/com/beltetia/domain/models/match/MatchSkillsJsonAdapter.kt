/*
 * Converts MatchSkills to and from a JSON object with the four list keys "positive_skills",
 * "negated_skills", "positive" and "negated". fromJson reads them in any order, with unknown keys
 * skipped, and clears one mask bit per key it sees. A full mask calls the plain constructor;
 * otherwise the cached default-argument constructor fills the missing lists. toJson writes all
 * four keys, including the raw underscore fields rather than the merged positive and negative
 * getters.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.staticdata.Skill
import java.lang.reflect.Constructor

class MatchSkillsJsonAdapter(
    moshi: Moshi,
): JsonAdapter<MatchSkills>() {

    /**
     * Index order matters: it must match both the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "positive_skills",
        "negated_skills",
        "positive",
        "negated"
    )

    /**
     * All four keys share this one adapter because they have the same type, a nullable list of
     * Skill.
     */
    private val nullableListOfSkillAdapter: JsonAdapter<List<Skill>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Skill::class.java), emptySet(), "_positiveSkills")

    @Volatile
    private var constructorRef: Constructor<MatchSkills>? = null

    override fun fromJson(reader: JsonReader): MatchSkills {
        reader.beginObject()
        var _positiveSkills: List<Skill>? = null
        var _negatedSkills: List<Skill>? = null
        var _positive: List<Skill>? = null
        var _negative: List<Skill>? = null
        // Bit 0 through bit 3 stand for the four keys in the order of options.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _positiveSkills = nullableListOfSkillAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    _negatedSkills = nullableListOfSkillAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    _positive = nullableListOfSkillAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    _negative = nullableListOfSkillAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown keys such as extra server fields are discarded together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four bits cleared leaves 0xfffffff0; if only "positive" arrived, the mask is
        // 0xfffffffb and the reflective path runs.
        if (mask0 == 0xfffffff0.toInt()) {
            return MatchSkills(_positiveSkills, _negatedSkills, _positive, _negative)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the default-argument constructor: four lists, the int
                // mask, then the marker.
                localConstructor = MatchSkills::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Lists whose bits are still set take their declared default, null, so a missing key
            // and a JSON null end the same.
            return localConstructor.newInstance(_positiveSkills, _negatedSkills, _positive, _negative, mask0, null)
        }

    }

    override fun toJson(
        writer: JsonWriter,
        value: MatchSkills?,
    ) {
        if (value == null) {
            // This adapter only writes an object; a null MatchSkills is rejected, not written as
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("positive_skills")
        nullableListOfSkillAdapter.toJson(writer, value._positiveSkills)
        writer.name("negated_skills")
        nullableListOfSkillAdapter.toJson(writer, value._negatedSkills)
        writer.name("positive")
        nullableListOfSkillAdapter.toJson(writer, value._positive)
        writer.name("negated")
        nullableListOfSkillAdapter.toJson(writer, value._negative)
        writer.endObject()

    }

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(MatchSkills)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MatchSkills").append(')')
    }

}
