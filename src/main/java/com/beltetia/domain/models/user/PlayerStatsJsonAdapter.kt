/*
 * Converts PlayerStats to and from a JSON object with snake_case keys, using one Moshi adapter per
 * property type. fromJson reads keys in any order and records which of the twelve properties
 * appeared in a bitmask. It rejects JSON null for the non-null Int and Float properties. When
 * every key was present it calls the primary constructor directly; otherwise it looks up, caches
 * and invokes the defaulting constructor that takes the mask, so PlayerStats fills in the absent
 * properties itself. toJson writes all twelve keys in declaration order.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.staticdata.Position
import java.lang.reflect.Constructor

class PlayerStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerStats>() {
    /**
     * The position of each name here is the index selectName returns, and it must match both the
     * when branch and the mask bit used for that property in fromJson; reordering this list would
     * route values to the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
        "average_minutes_played",
        "total_assists",
        "total_goals",
        "matches_missing_input_count",
        "total_previous_matches_count",
        "dominant_position",
        "total_minutes_played",
        "total_activity_minutes",
        "average_goals",
        "average_assists",
        "match_count_by_position",
        "weekly_minutes_progress"
    )

    /**
     * All eight Int properties share this one adapter in both directions, just as the other
     * adapters each serve one type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "averageMinutesPlayed")

    /**
     * Nullable adapters let JSON null through, so the three optional properties never raise
     * unexpectedNull.
     */
    private val nullablePositionAdapter: JsonAdapter<Position?> =
        moshi.adapter(Position::class.java, emptySet(), "dominantPosition")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "averageGoals")

    private val nullableListOfPositionMatchCountAdapter:
            JsonAdapter<List<PositionMatchCount>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, PositionMatchCount::class.java),
        emptySet(), "matchCountByPosition")

    private val nullableWeeklyMinutesProgressAdapter: JsonAdapter<WeeklyMinutesProgress?> =
        moshi.adapter(WeeklyMinutesProgress::class.java, emptySet(), "weeklyMinutesProgress")

    /**
     * The reflective lookup is done once and cached here; Volatile makes a cached value visible to
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlayerStats>? = null

    /**
     * Capacity 33 is the exact label length: a 21-character prefix, the 11-character class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PlayerStats").append(')')
    }

    override fun toJson(writer: JsonWriter, value: PlayerStats?) {
        // Null is never written by this adapter itself; wrapping it with nullSafe() handles null
        // before this point.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, the nullable ones included, in the same order as the options list.
        writer.beginObject()
        writer.name("average_minutes_played")
        intAdapter.toJson(writer, value.averageMinutesPlayed)
        writer.name("total_assists")
        intAdapter.toJson(writer, value.totalAssists)
        writer.name("total_goals")
        intAdapter.toJson(writer, value.totalGoals)
        writer.name("matches_missing_input_count")
        intAdapter.toJson(writer, value.matchesMissingInputCount)
        writer.name("total_previous_matches_count")
        intAdapter.toJson(writer, value.totalPreviousMatchesCount)
        writer.name("dominant_position")
        nullablePositionAdapter.toJson(writer, value.dominantPosition)
        writer.name("total_minutes_played")
        intAdapter.toJson(writer, value.totalMinutesPlayed)
        writer.name("total_activity_minutes")
        intAdapter.toJson(writer, value.totalActivityMinutes)
        writer.name("average_goals")
        floatAdapter.toJson(writer, value.averageGoals)
        writer.name("average_assists")
        floatAdapter.toJson(writer, value.averageAssists)
        writer.name("match_count_by_position")
        nullableListOfPositionMatchCountAdapter.toJson(writer, value.matchCountByPosition)
        writer.name("weekly_minutes_progress")
        nullableWeeklyMinutesProgressAdapter.toJson(writer, value.weeklyMinutesProgress)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PlayerStats {
        // A property whose key never appears keeps its mask bit set, and the defaulting
        // constructor then puts its own default in place of this 0 or null.
        var averageMinutesPlayed: Int? = 0
        var totalAssists: Int? = 0
        var totalGoals: Int? = 0
        var matchesMissingInputCount: Int? = 0
        var totalPreviousMatchesCount: Int? = 0
        var dominantPosition: Position? = null
        var totalMinutesPlayed: Int? = 0
        var totalActivityMinutes: Int? = 0
        var averageGoals: Float? = 0f
        var averageAssists: Float? = 0f
        var matchCountByPosition: List<PositionMatchCount>? = null
        var weeklyMinutesProgress: WeeklyMinutesProgress? = null
        // Each bit still set marks a property absent from the JSON, to be defaulted by the constructor.
        var mask0 = -1
        reader.beginObject()
        // A repeated key is simply read again, so its last value wins, and its mask bit stays
        // cleared.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    averageMinutesPlayed = this.intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property throws here and does not fall
                    // back to the default, unlike a missing key.
                    if (averageMinutesPlayed == null) {
                        throw Util.unexpectedNull("averageMinutesPlayed",
                            "average_minutes_played", reader)
                    }
                    // Clearing bit 0 marks average_minutes_played as supplied; each later branch
                    // clears the bit whose position equals its options index.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    totalAssists = this.intAdapter.fromJson(reader)
                    if (totalAssists == null) {
                        throw Util.unexpectedNull("totalAssists", "total_assists", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    totalGoals = this.intAdapter.fromJson(reader)
                    if (totalGoals == null) {
                        throw Util.unexpectedNull("totalGoals", "total_goals", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    matchesMissingInputCount = this.intAdapter.fromJson(reader)
                    if (matchesMissingInputCount == null) {
                        throw Util.unexpectedNull("matchesMissingInputCount",
                            "matches_missing_input_count", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    totalPreviousMatchesCount = this.intAdapter.fromJson(reader)
                    if (totalPreviousMatchesCount == null) {
                        throw Util.unexpectedNull("totalPreviousMatchesCount",
                            "total_previous_matches_count", reader)
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // JSON null is accepted and still clears the bit, so an explicit null
                    // overrides any default the constructor declares.
                    dominantPosition = this.nullablePositionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    totalMinutesPlayed = this.intAdapter.fromJson(reader)
                    if (totalMinutesPlayed == null) {
                        throw Util.unexpectedNull("totalMinutesPlayed", "total_minutes_played",
                            reader)
                    }
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    totalActivityMinutes = this.intAdapter.fromJson(reader)
                    if (totalActivityMinutes == null) {
                        throw Util.unexpectedNull("totalActivityMinutes",
                            "total_activity_minutes", reader)
                    }
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    averageGoals = this.floatAdapter.fromJson(reader)
                    if (averageGoals == null) {
                        throw Util.unexpectedNull("averageGoals", "average_goals", reader)
                    }
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    averageAssists = this.floatAdapter.fromJson(reader)
                    if (averageAssists == null) {
                        throw Util.unexpectedNull("averageAssists", "average_assists", reader)
                    }
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    matchCountByPosition =
                        this.nullableListOfPositionMatchCountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    weeklyMinutesProgress = this.nullableWeeklyMinutesProgressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                -1 -> {
                    // Keys not in options make selectName return -1, and they are skipped together
                    // with their whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all twelve low bits cleared the mask is 0xfffff000, meaning every key was read.
        // Every non-null local then holds a checked non-null value, so the !! below cannot throw.
        if (mask0 == 0xfffff000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PlayerStats(
                averageMinutesPlayed!!,
                totalAssists!!,
                totalGoals!!,
                matchesMissingInputCount!!,
                totalPreviousMatchesCount!!,
                dominantPosition,
                totalMinutesPlayed!!,
                totalActivityMinutes!!,
                averageGoals!!,
                averageAssists!!,
                matchCountByPosition,
                weeklyMinutesProgress,
            )
        }
        // This is reached when at least one key was missing; for example, JSON lacking only
        // total_goals leaves bit 2 set and mask0 at 0xfffff004. getDeclaredConstructor must find a
        // PlayerStats constructor taking the twelve property types followed by an Int mask and the
        // marker type.
        val localConstructor: Constructor<PlayerStats> = this.constructorRef ?:
                PlayerStats::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Position::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                List::class.java,
                WeeklyMinutesProgress::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
            // The constructor is cached only after a successful lookup, so later calls with
            // missing keys skip reflection.
            this.constructorRef = it
        }
        // The mask tells the constructor which arguments to replace with defaults, and the final
        // null fills the marker parameter.
        return localConstructor.newInstance(
            averageMinutesPlayed,
            totalAssists,
            totalGoals,
            matchesMissingInputCount,
            totalPreviousMatchesCount,
            dominantPosition,
            totalMinutesPlayed,
            totalActivityMinutes,
            averageGoals,
            averageAssists,
            matchCountByPosition,
            weeklyMinutesProgress,
            mask0,
            null
        )
    }
}
