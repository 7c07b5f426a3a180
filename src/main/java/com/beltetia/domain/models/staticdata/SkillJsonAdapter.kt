/*
 * Converts Skill objects to and from JSON objects with Moshi, handing each property to a per-type
 * adapter built once when the adapter is created. Reading matches each key against a fixed name
 * table, stores the value in a local variable, and clears that key's bit in a mask. After the
 * object ends, the mask decides between calling the primary constructor and calling a reflective
 * constructor that gives absent properties their declared defaults. Writing emits the same
 * fourteen keys in table order, so reading that output back takes the all-present path. The
 * reflective constructor is looked up on first need and cached in a volatile field that every call
 * shares.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class SkillJsonAdapter(moshi: Moshi) : JsonAdapter<Skill>() {
    /**
     * Filled on the first read that lacks some key. Concurrent first calls may each look it up and
     * store it, which only repeats the reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Skill>? = null

    /**
     * A name's position in this table is the index that selectName returns, and that index also
     * picks the mask bit (index n clears bit 1 shl n). Reordering or inserting names therefore
     * means changing the when branches and bit values together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "level", "points",
        "endorsers_count", "category", "skill_category", "endorsers",
        "endorsed", "accepted", "highlighted", "user_slug",
        "percentage", "localized_name"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Shared by name, user_slug and localized_name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "_name")
    /**
     * The boxed Int type lets a JSON null become a Kotlin null instead of failing. This adapter is
     * shared by level, points and endorsers_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "level")
    private val nullableSkillCategoryAdapter: JsonAdapter<SkillCategory?> =
        moshi.adapter(SkillCategory::class.java, emptySet(), "category")
    private val nullableListOfUserAdapter: JsonAdapter<List<User>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
            "endorsers")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isEndorsed")
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "percentage")

    /**
     * If a key appears twice, its last value wins, and its bit is simply cleared again.
     */
    override fun fromJson(reader: JsonReader): Skill {
        var id: Int? = 0
        var _name: String? = null
        var level: Int? = null
        var points: Int? = null
        var endorsersCount: Int? = null
        var category: SkillCategory? = null
        var _skillCategory: SkillCategory? = null
        var endorsers: List<User>? = null
        var isEndorsed: Boolean? = false
        var isAccepted: Boolean? = false
        var isHighlighted: Boolean? = false
        var userSlug: String? = null
        var percentage: Float? = null
        var _localizedName: String? = null
        // One bit per property; a bit is cleared once its property has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id, endorsed, accepted and highlighted are non-nullable, so an explicit JSON
                    // null fails here through Util.unexpectedNull instead of falling back to a
                    // default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // For nullable properties, an explicit JSON null is stored and still clears
                    // the bit. That null replaces the property's default rather than triggering
                    // it.
                    _name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    points = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    endorsersCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    category = nullableSkillCategoryAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    _skillCategory = nullableSkillCategoryAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    endorsers = nullableListOfUserAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    isEndorsed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEndorsed", "endorsed", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    isAccepted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAccepted", "accepted", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    isHighlighted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isHighlighted", "highlighted", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    userSlug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    percentage = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    _localizedName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: the primary constructor can be used directly.
        if (mask == -16384) {
            return Skill(
                id = id as Int,
                _name = _name,
                level = level,
                points = points,
                endorsersCount = endorsersCount,
                category = category,
                _skillCategory = _skillCategory,
                endorsers = endorsers,
                isEndorsed = isEndorsed as Boolean,
                isAccepted = isAccepted as Boolean,
                isHighlighted = isHighlighted as Boolean,
                userSlug = userSlug,
                percentage = percentage,
                _localizedName = _localizedName
            )
        }
        // Otherwise use the synthetic defaults constructor so missing properties get their defaults.
        val localConstructor: Constructor<Skill> = this.constructorRef
            ?: Skill::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                SkillCategory::class.java,
                SkillCategory::class.java,
                List::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The argument types in the lookup must follow Skill's constructor parameter order
        // exactly, then the Int default mask and the marker; otherwise getDeclaredConstructor
        // throws NoSuchMethodException. Example: the JSON {"id": 5, "name": "Go"} clears bits 0
        // and 1 and leaves mask -4. Bits 2 to 13 stay set, so those twelve properties take their
        // defaults while id and name use the values read. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            id, _name, level, points, endorsersCount, category, _skillCategory, endorsers,
            isEndorsed, isAccepted, isHighlighted, userSlug, percentage, _localizedName,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Skill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null property values go through the nullable adapters. Whether their keys then appear
        // depends on the writer's serializeNulls setting, which Moshi leaves off by default.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_._name)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.points)
        writer.name("endorsers_count")
        nullableIntAdapter.toJson(writer, value_.endorsersCount)
        writer.name("category")
        nullableSkillCategoryAdapter.toJson(writer, value_.category)
        writer.name("skill_category")
        nullableSkillCategoryAdapter.toJson(writer, value_._skillCategory)
        writer.name("endorsers")
        nullableListOfUserAdapter.toJson(writer, value_.endorsers)
        writer.name("endorsed")
        booleanAdapter.toJson(writer, value_.isEndorsed)
        writer.name("accepted")
        booleanAdapter.toJson(writer, value_.isAccepted)
        writer.name("highlighted")
        booleanAdapter.toJson(writer, value_.isHighlighted)
        writer.name("user_slug")
        nullableStringAdapter.toJson(writer, value_.userSlug)
        writer.name("percentage")
        nullableFloatAdapter.toJson(writer, value_.percentage)
        writer.name("localized_name")
        nullableStringAdapter.toJson(writer, value_._localizedName)
        writer.endObject()
    }

    /**
     * This label only names the adapter; it does not affect conversion.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Skill)"
}
