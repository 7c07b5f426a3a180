/*
 * Turns a SkillCategory to and from a JSON object keyed "id", "name", "skill_ids" and "skills".
 * Reading walks the object key by key and hands each value to a typed child adapter obtained from
 * the Moshi instance. It also records in a bit mask which optional keys appeared. Absent keys then
 * take the data class defaults rather than null. Writing emits the four keys in a fixed order.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SkillCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkillCategory>() {
    /**
     * The index of each name here is the value selectName returns, so the order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "skill_ids",
        "skills")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "skillIds")

    private val nullableListOfSkillAdapter: JsonAdapter<List<Skill>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Skill::class.java), emptySet(),
        "skills")

    @Volatile
    private var constructorRef: Constructor<SkillCategory>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SkillCategory)"

    override fun fromJson(reader: JsonReader): SkillCategory {
        var localId: Int? = null
        var localName: String? = null
        var localSkillIds: List<Int>? = null
        var localSkills: List<Skill>? = null
        // All bits start set; clearing bit 1, 2 or 3 marks that name, skill_ids or skills was
        // present, and a set bit later asks the constructor for that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id fails here, while a missing id fails only after
                    // the loop.
                    localId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    localName = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // stays null instead of becoming the default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    localSkillIds = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    localSkills = nullableListOfSkillAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped. A repeated key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2, 4 and 8 cleared is 0xfffffff1, so this branch runs only when all three
        // optional keys appeared and no defaults are needed.
        if (mask0 == 0xfffffff1.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SkillCategory(
                localId ?: throw Util.missingProperty("id", "id", reader),
                localName,
                localSkillIds,
                localSkills
            ) as SkillCategory
        } else {
            // This is Kotlin's default-arguments constructor, which takes the mask and a marker
            // after the real parameters. Input {"id":5} keeps the mask at -1, giving name null,
            // skillIds empty and skills null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: SkillCategory::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
            return localConstructor.newInstance(
                localId ?: throw Util.missingProperty("id", "id", reader),
                localName,
                localSkillIds,
                localSkills,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected; callers wrap the adapter with nullSafe to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SkillCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("skill_ids")
        nullableListOfIntAdapter.toJson(writer, value_.skillIds)
        writer.name("skills")
        nullableListOfSkillAdapter.toJson(writer, value_.skills)
        writer.endObject()
    }
}
