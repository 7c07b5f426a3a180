/*
 * Reads and writes a NewPlayer as one JSON object with eleven snake_case names. fromJson matches
 * each name to an index, reads the nine constructor properties into locals and records in a
 * bitmask which ones appeared. When all nine appear it calls the primary constructor directly.
 * Otherwise it calls Kotlin's default-argument constructor, found by reflection and cached, so
 * that absent properties get their declared defaults. The two body properties are assigned
 * afterwards, and only if present. toJson writes every name in a fixed order.
 */
package com.beltetia.domain.models.match.lineup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.moshi.SerializeNulls
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class NewPlayerJsonAdapter(moshi: Moshi) : JsonAdapter<NewPlayer>() {

    /**
     * Index order is load-bearing: 0 to 8 follow the constructor parameters in declaration order
     * and match both the when branches and the mask bits, while 9 and 10 are the body properties.
     * Reordering these names would read values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "position_number", "position_id", "user", "rating", "assists", "goals", "x", "y",
        "sideline_reason_option_id",
      "minutes_played",
      "played_overtime")

    /**
     * One adapter serves all four Int properties: positionNumber, positionId, assists and goals.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "positionNumber")

    /**
     * Looked up with the SerializeNulls qualifier carried by the user property, so any adapter
     * registered for that qualifier handles user.
     */
    private val nullableUserAtSerializeNullsAdapter: JsonAdapter<User?> =
        moshi.adapter(User::class.java, setOf(SerializeNulls()), "user")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "rating")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "sidelineReasonOptionsId")

    /**
     * Filled on the first read that needs defaults and reused afterwards. Volatile makes the
     * cached value visible across threads. Two threads racing only perform the same lookup twice.
     */
    @Volatile
    private var constructorRef: Constructor<NewPlayer>? = null

    private val minutesPlayedAdapterForBody: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minutesPlayed")

    private val playedOvertimeAdapterForBody: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playedOvertime")

    override fun fromJson(reader: JsonReader): NewPlayer {
        var positionNumber: Int? = null
        var positionId: Int? = null
        var user: User? = null
        var rating: Float? = null
        var assists: Int? = null
        var goals: Int? = null
        var x: Float? = null
        var y: Float? = null
        var sidelineReasonOptionsId: Long? = null
        // Starts with every bit set, and reading parameter i clears bit i. If all nine names are
        // read, bits 0 to 8 are cleared, giving -1 and not 0x1FF, which equals -512. If goals
        // alone is missing, bit 0x20 stays set, giving -480, and the default constructor then uses
        // goals' default of 0.
        var mask0 = -1
        var minutesPlayed: Int? = null
        // These flags record presence, so a body property is assigned only when its name was in
        // the JSON.
        var minutesPlayedSet = false
        var playedOvertime: Boolean? = null
        var playedOvertimeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 for a name not listed
            // there.
            when (reader.selectName(options)) {
                9 -> {
                  // A body property, set on the built object, not a constructor argument.
                  minutesPlayed = minutesPlayedAdapterForBody.fromJson(reader)
                  minutesPlayedSet = true
                }
                10 -> {
                  // A body property, set on the built object, not a constructor argument.
                  playedOvertime = playedOvertimeAdapterForBody.fromJson(reader)
                  playedOvertimeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Presence, not value, clears the bit. An explicit "position_number": null
                    // therefore yields null, not the default 0.
                    positionNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    positionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    user = nullableUserAtSerializeNullsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    rating = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    assists = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    goals = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    x = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    y = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    sidelineReasonOptionsId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // All nine properties were read, so no defaults are needed.
        return if (mask0 == -512) {
            @Suppress("UNCHECKED_CAST")
            NewPlayer(
                positionNumber = positionNumber,
                positionId = positionId,
                user = user,
                rating = rating,
                assists = assists,
                goals = goals,
                x = x,
                y = y,
                sidelineReasonOptionsId = sidelineReasonOptionsId
            ).also { if (playedOvertimeSet) it.playedOvertime = playedOvertime }.also { if (minutesPlayedSet) it.minutesPlayed = minutesPlayed }
        } else {
            // The parameter list is the nine property types, then the int mask, then the
            // default-constructor marker. This is the shape of the constructor Kotlin generates
            // for default arguments.
            val localConstructor: Constructor<NewPlayer> = this.constructorRef ?:
                    NewPlayer::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, User::class.java, Float::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType,
                Float::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 tell this constructor which arguments to replace with their
            // defaults; the marker argument is passed as null.
            localConstructor.newInstance(
            positionNumber,
            positionId,
            user,
            rating,
            assists,
            goals,
            x,
            y,
            sidelineReasonOptionsId,
            mask0,
            null
        ).also { if (playedOvertimeSet) it.playedOvertime = playedOvertime }.also { if (minutesPlayedSet) it.minutesPlayed = minutesPlayed }
        }
    }

    /**
     * This adapter itself rejects null; nullSafe() is the way to write a nullable NewPlayer.
     */
    override fun toJson(writer: JsonWriter, value_: NewPlayer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position_number")
        nullableIntAdapter.toJson(writer, value_.positionNumber)
        writer.name("position_id")
        nullableIntAdapter.toJson(writer, value_.positionId)
        writer.name("user")
        nullableUserAtSerializeNullsAdapter.toJson(writer, value_.user)
        writer.name("rating")
        nullableFloatAdapter.toJson(writer, value_.rating)
        writer.name("assists")
        nullableIntAdapter.toJson(writer, value_.assists)
        writer.name("goals")
        nullableIntAdapter.toJson(writer, value_.goals)
        writer.name("x")
        nullableFloatAdapter.toJson(writer, value_.x)
        writer.name("y")
        nullableFloatAdapter.toJson(writer, value_.y)
        writer.name("sideline_reason_option_id")
        nullableLongAdapter.toJson(writer, value_.sidelineReasonOptionsId)
        // These are written to JSON even though they are not written to the parcel.
        writer.name("minutes_played")
        minutesPlayedAdapterForBody.toJson(writer, value_.minutesPlayed)
        writer.name("played_overtime")
        playedOvertimeAdapterForBody.toJson(writer, value_.playedOvertime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewPlayer)"
}
