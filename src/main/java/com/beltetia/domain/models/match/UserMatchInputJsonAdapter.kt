/*
 * Reads and writes UserMatchInput as a JSON object with snake_case keys, handing each value to a
 * Moshi adapter obtained once in the constructor. fromJson walks the object's keys, stores each
 * recognised value in a local and clears that key's bit in a mask; unrecognised keys are skipped.
 * When all seven keys were seen, the plain constructor is called. Otherwise the Kotlin
 * default-arguments constructor is found by reflection and cached, so missing fields take their
 * declared defaults. toJson writes all seven keys in a fixed order.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserMatchInputJsonAdapter(moshi: Moshi) : JsonAdapter<UserMatchInput>() {

    /**
     * The order of names here sets the indices selectName returns, so the when branches in
     * fromJson must keep the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goals", "assists",
            "minutes_played", "physical_effort", "position", "reflection", "sideline_player_reason")

    /**
     * One Int? adapter serves goals, assists and minutes_played; the name passed is only the
     * property name Moshi uses in its error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "goals")

    private val nullablePhysicalEffortAdapter: JsonAdapter<PhysicalEffort?> =
            moshi.adapter(PhysicalEffort::class.java, emptySet(), "physicalEffort")

    private val nullableMatchPositionAdapter: JsonAdapter<MatchPosition?> =
            moshi.adapter(MatchPosition::class.java, emptySet(), "position")

    private val nullableUserMatchReflectionAdapter: JsonAdapter<UserMatchReflection?> =
            moshi.adapter(UserMatchReflection::class.java, emptySet(), "reflection")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "sidelinePlayerReason")

    // Synthetic default-arguments constructor, looked up once when a field is missing.
    @Volatile
    private var constructorRef: Constructor<UserMatchInput>? = null

    /**
     * Every field is nullable, so a JSON null is stored as null and still counts as present,
     * unlike a missing key.
     */
    override fun fromJson(reader: JsonReader): UserMatchInput {
        var goals: Int? = null
        var assists: Int? = null
        var minutesPlayed: Int? = null
        var physicalEffort: PhysicalEffort? = null
        var position: MatchPosition? = null
        var reflection: UserMatchReflection? = null
        var sidelinePlayerReason: String? = null
        // A cleared bit marks a field that was present in the JSON.
        var mask = -1

        // Bit n of the mask stands for the nth name in options; bits above 6 are never touched and
        // stay set.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    goals = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    assists = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    minutesPlayed = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    physicalEffort = nullablePhysicalEffortAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    position = nullableMatchPositionAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    reflection = nullableUserMatchReflectionAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    sidelinePlayerReason = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning every key was present and no
        // defaults are needed. Example: JSON holding only goals and position gives -1 & ~1 & ~0x10
        // = -18, which takes the reflective path below.
        if (mask == -128) {
            return UserMatchInput(goals, assists, minutesPlayed, physicalEffort, position, reflection,
                    sidelinePlayerReason)
        }
        // In Kotlin's synthetic constructor a set mask bit means use that parameter's default, so
        // the null placeholders for missing fields are ignored, and the trailing null fills the
        // DefaultConstructorMarker slot. The lookup is cached in constructorRef; two threads on a
        // first call may both do it, and both get the same constructor.
        val localConstructor: Constructor<UserMatchInput> = this.constructorRef
                ?: UserMatchInput::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType, PhysicalEffort::class.java,
                        MatchPosition::class.java, UserMatchReflection::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(goals, assists, minutesPlayed, physicalEffort, position,
                reflection, sidelinePlayerReason, mask, null)
    }

    /**
     * A null value is rejected instead of being written as JSON null; callers that need null
     * support wrap the adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: UserMatchInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether such a key then appears as
        // null or is dropped follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("goals")
        nullableIntAdapter.toJson(writer, value_.goals)

        writer.name("assists")
        nullableIntAdapter.toJson(writer, value_.assists)

        writer.name("minutes_played")
        nullableIntAdapter.toJson(writer, value_.minutesPlayed)

        writer.name("physical_effort")
        nullablePhysicalEffortAdapter.toJson(writer, value_.physicalEffort)

        writer.name("position")
        nullableMatchPositionAdapter.toJson(writer, value_.position)

        writer.name("reflection")
        nullableUserMatchReflectionAdapter.toJson(writer, value_.reflection)

        writer.name("sideline_player_reason")
        nullableStringAdapter.toJson(writer, value_.sidelinePlayerReason)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserMatchInput)"
    }
}
