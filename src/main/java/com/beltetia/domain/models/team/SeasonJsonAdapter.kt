/*
 * Converts Season to and from JSON for Moshi, handing each field's value to an adapter taken from
 * Moshi at construction. Reading records which keys appeared in a bit mask, which then chooses
 * between the plain constructor and Kotlin's defaults constructor, found by reflection and cached.
 * Writing emits all six keys in fixed order.
 */
package com.beltetia.domain.models.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class SeasonJsonAdapter(moshi: Moshi) : JsonAdapter<Season>() {
    /**
     * selectName returns a key's position in this list, so this order must match the cases in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "localized_name", "start", "end", "current", "teams")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableDateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, emptySet(), "start")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCurrent")

    private val nullableListOfTeamAdapter: JsonAdapter<List<Team>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Team::class.java),
                    emptySet(), "teams")

    /**
     * Set on the first decode that misses a key and reused after; Volatile makes it visible across
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<Season>? = null

    override fun fromJson(reader: JsonReader): Season {
        var localizedName: String? = null
        var end: Date? = null
        var isCurrent: Boolean? = null
        var start: Date? = null
        var name: String? = null
        var teams: List<Team>? = null

        reader.beginObject()
        // All bits start set; reading key i clears bit i, so set bits mark parameters that should
        // take their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                name = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                localizedName = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
                start = nullableDateAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
                end = nullableDateAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
                // A JSON null still clears the bit, so isCurrent stays null rather than defaulting
                // to false.
                isCurrent = nullableBooleanAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
                teams = nullableListOfTeamAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffdf.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
    }

    reader.endObject()
    // 0xffffffc0 has only the low six bits clear, so every key was seen. Example: JSON holding
    // only name leaves 0xfffffffe, so the else branch runs and the other five parameters take
    // defaults, making isCurrent false.
    return if (mask0 == 0xffffffc0.toInt()) {
        Season(
                name = name,
        localizedName = localizedName,
                start = start,
                end = end,
        isCurrent = isCurrent,
                teams = teams
        )
    } else {
        // The defaults constructor takes the six parameters, then the int mask, then the marker
        // type.
        val localConstructor: Constructor<Season> = this.constructorRef ?:
        Season::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Date::class.java, Date::class.java, Boolean::class.javaObjectType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply {
                    this@SeasonJsonAdapter.constructorRef = this
                }
        // The marker is passed as null; it only selects this constructor.
        localConstructor.newInstance(
                name,
        localizedName,
                start,
                end,
        isCurrent,
                teams,
                mask0,
        null
        )
    }
    }

    override fun toJson(writer: JsonWriter, value: Season?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written even for null properties; the writer's serializeNulls setting decides
        // whether they appear.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("localized_name")
        nullableStringAdapter.toJson(writer, value.localizedName)

        writer.name("start")
        nullableDateAdapter.toJson(writer, value.start)

        writer.name("end")
        nullableDateAdapter.toJson(writer, value.end)

        writer.name("current")
        nullableBooleanAdapter.toJson(writer, value.isCurrent)

        writer.name("teams")
        nullableListOfTeamAdapter.toJson(writer, value.teams)

        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Season").append(')')
    }
}
