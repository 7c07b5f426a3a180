/*
 * Converts UserSkills to and from JSON with Moshi, handing each property to a per-type adapter
 * fetched once when this adapter is built. Reading matches keys against a fixed option table and
 * records in a bitmask which of the five keys appeared. It then builds the object directly, or
 * through a reflectively found constructor that fills in Kotlin defaults for absent keys. Writing
 * emits all five keys in a fixed order.
 */
package com.beltetia.domain.models.endorsement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.staticdata.SkillCategory
import java.lang.reflect.Constructor

class UserSkillsJsonAdapter(moshi: Moshi) : JsonAdapter<UserSkills>() {
    /**
     * The order of these names fixes the indexes selectName returns, so cases 0 to 4 in fromJson
     * must match it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("user_slug", "endorsed_skill_ids", "pending_endorsements",
            "categories", "is_current_user")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "userSlug")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "endorsedSkillIds")

    private val nullableListOfSkillAdapter: JsonAdapter<List<Skill>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Skill::class.java),
            emptySet(), "pendingEndorsements")

    private val nullableListOfSkillCategoryAdapter: JsonAdapter<List<SkillCategory>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SkillCategory::class.java),
            emptySet(), "categories")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCurrentUser")

    /**
     * Filled lazily on the first read that lacks some key; a race between threads only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserSkills>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("UserSkills").append(')') }

    override fun fromJson(reader: JsonReader): UserSkills {
        var userSlug: String? = null
        var endorsedSkillIds: List<Int>? = null
        var pendingEndorsements: List<Skill>? = null
        var categories: List<SkillCategory>? = null
        // The false here is only used when bit 4 is cleared; otherwise the constructor applies its
        // own default.
        var isCurrentUser: Boolean? = false
        // All bits start set, and bit n is cleared when the key at option index n is read, so a
        // set bit marks an absent property.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userSlug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    endorsedSkillIds = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    pendingEndorsements = nullableListOfSkillAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    categories = nullableListOfSkillCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // An explicit JSON null for is_current_user throws a JsonDataException naming
                    // the property and key, while the other keys accept null.
                    isCurrentUser = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isCurrentUser",
                            "is_current_user", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has only the low five bits clear, meaning every key appeared; JSON with just
        // user_slug and is_current_user leaves 0xffffffee and takes the constructor path below.
        if (mask0 == 0xffffffe0.toInt()) {
            return UserSkills(
                    userSlug = userSlug,
                    endorsedSkillIds = endorsedSkillIds,
                    pendingEndorsements = pendingEndorsements,
                    categories = categories,
                    isCurrentUser = isCurrentUser!!
            )
        }
        // The lookup takes the five properties plus an Int mask and a marker type; each set mask
        // bit makes Kotlin use that parameter's declared default.
        val constructorRef = this.constructorRef
                ?: UserSkills::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return constructorRef.newInstance(userSlug, endorsedSkillIds, pendingEndorsements,
                categories, isCurrentUser, mask0, null)
    }

    /**
     * Null input is refused here; the message points callers to the nullSafe wrapper for writing
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: UserSkills?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_slug")
        // Null values go to the nullable adapters unchanged; the writer's serializeNulls setting
        // decides whether a null pair is written.
        nullableStringAdapter.toJson(writer, value_.userSlug)
        writer.name("endorsed_skill_ids")
        nullableListOfIntAdapter.toJson(writer, value_.endorsedSkillIds)
        writer.name("pending_endorsements")
        nullableListOfSkillAdapter.toJson(writer, value_.pendingEndorsements)
        writer.name("categories")
        nullableListOfSkillCategoryAdapter.toJson(writer, value_.categories)
        writer.name("is_current_user")
        booleanAdapter.toJson(writer, value_.isCurrentUser)
        writer.endObject()
    }
}
