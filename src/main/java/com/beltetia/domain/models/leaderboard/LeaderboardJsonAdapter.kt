/*
 * Converts Leaderboard to and from JSON with Moshi, handing each field to a nested adapter
 * obtained once in the constructor. fromJson reads keys by index against a fixed name table and
 * records in a bitmask which keys appeared. It then either calls the constructor directly or
 * reflectively calls the Kotlin defaults constructor with that mask. toJson writes all seven keys
 * in a fixed order.
 */
package com.beltetia.domain.models.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.staticdata.Position
import java.lang.reflect.Constructor

class LeaderboardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Leaderboard>() {
    /**
     * Caches the reflectively looked-up defaults constructor; concurrent first calls may each look
     * it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Leaderboard>? = null

    /**
     * The name order here fixes the indexes 0 to 6 used by the when branches in fromJson and the
     * mask bits they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position", "agegroup", "area",
            "ranking", "points", "zone_name", "zones")

    private val nullablePositionAdapter: JsonAdapter<Position?> = moshi.adapter(Position::class.java,
            emptySet(), "position")

    private val nullableAgeGroupAdapter: JsonAdapter<AgeGroup?> = moshi.adapter(AgeGroup::class.java,
            emptySet(), "ageGroup")

    /**
     * Shared by area and zone_name; the third argument is only the name Moshi reports in errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "area")

    /**
     * Shared by ranking and points, and boxed so that a JSON null can be read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "ranking")

    private val nullableListOfLeaderboardZoneAdapter: JsonAdapter<List<LeaderboardZone>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LeaderboardZone::class.java),
            emptySet(), "zones")

    override fun toString(): String = "GeneratedJsonAdapter(Leaderboard)"

    override fun fromJson(reader: JsonReader): Leaderboard {
        var position: Position? = null
        var ageGroup: AgeGroup? = null
        var area: String? = null
        var ranking: Int? = null
        var points: Int? = null
        var zoneName: String? = null
        var zones: List<LeaderboardZone>? = null
        // Starts with every bit set; bit i is cleared when key i is read, even if its value is
        // null, so a set bit means the constructor default should be used.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Names outside the options table are skipped together with their values
                    // rather than causing an error.
                    reader.skipValue()
                }
                0 -> {
                    position = nullablePositionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    ageGroup = nullableAgeGroupAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    area = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    ranking = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    points = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    zoneName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    zones = nullableListOfLeaderboardZoneAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means the low seven bits are all cleared, so every key was present. For
        // example, a body with only position and points clears bits 0 and 4, leaving 0xffffffee,
        // and the other five parameters take their defaults.
        return if (mask == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Leaderboard(
                    position = position,
                    ageGroup = ageGroup,
                    area = area,
                    ranking = ranking,
                    points = points,
                    zoneName = zoneName,
                    zones = zones
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            (this.constructorRef ?: Leaderboard::class.java.getDeclaredConstructor(Position::class.java,
                AgeGroup::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, List::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
                    .newInstance(position, ageGroup, area, ranking, points, zoneName, zones, mask,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Leaderboard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether nulls appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("position")
        nullablePositionAdapter.toJson(writer, value_.position)
        writer.name("agegroup")
        nullableAgeGroupAdapter.toJson(writer, value_.ageGroup)
        writer.name("area")
        nullableStringAdapter.toJson(writer, value_.area)
        writer.name("ranking")
        nullableIntAdapter.toJson(writer, value_.ranking)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.points)
        writer.name("zone_name")
        nullableStringAdapter.toJson(writer, value_.zoneName)
        writer.name("zones")
        nullableListOfLeaderboardZoneAdapter.toJson(writer, value_.zones)
        writer.endObject()
    }
}
