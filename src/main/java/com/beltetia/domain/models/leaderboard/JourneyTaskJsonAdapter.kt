/*
 * Converts JourneyTask to and from JSON objects with Moshi, handing each value to a nullable
 * String, Int or Status adapter fetched once when the adapter is built. fromJson records in a
 * bitmask which of the eight keys appeared. If every key appeared, it calls the primary
 * constructor; otherwise it uses a reflected Kotlin defaults constructor that is cached across
 * calls. toJson writes every property back under its wire name.
 */
package com.beltetia.domain.models.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JourneyTaskJsonAdapter(moshi: Moshi) : JsonAdapter<JourneyTask>() {
    /**
     * The position in this list is the value selectName returns, so the when branches below must
     * follow the same order: 0 is task and 7 is missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "task", "zone_name", "points", "deep_link", "description",
        "info", "status", "missing"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "task"
    )
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can decode to a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "points"
    )
    private val nullableStatusAdapter: JsonAdapter<JourneyTask.Status?> = moshi.adapter(
        JourneyTask.Status::class.java, emptySet(), "status"
    )

    /**
     * Holds the reflected constructor after first use, so later partial objects skip the lookup;
     * Volatile makes one thread's write visible to others, and two racing threads only repeat the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JourneyTask>? = null
    override fun toString(): String = "GeneratedJsonAdapter(JourneyTask)"

    override fun fromJson(reader: JsonReader): JourneyTask {
        // One bit per property; a bit is cleared once that property has been read.
        var index = -1
        reader.beginObject()
        var task: String? = null
        var zoneName: String? = null
        var points: Int? = null
        var deeplink: String? = null
        var description: String? = null
        var info: String? = null
        var status: JourneyTask.Status? = null
        var missing: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    // Both the unrecognized name and its whole value, nested or not, are consumed
                    // so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    task = nullableStringAdapter.fromJson(reader)
                    index = index and 0x01.inv()
                }
                1 -> {
                    zoneName = nullableStringAdapter.fromJson(reader)
                    index = index and 0x02.inv()
                }
                2 -> {
                    points = nullableIntAdapter.fromJson(reader)
                    index = index and 0x04.inv()
                }
                3 -> {
                    deeplink = nullableStringAdapter.fromJson(reader)
                    index = index and 0x08.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    index = index and 0x10.inv()
                }
                5 -> {
                    info = nullableStringAdapter.fromJson(reader)
                    index = index and 0x20.inv()
                }
                6 -> {
                    status = nullableStatusAdapter.fromJson(reader)
                    index = index and 0x40.inv()
                }
                7 -> {
                    missing = nullableStringAdapter.fromJson(reader)
                    index = index and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with its low eight bits cleared, meaning every key was present; for example,
        // reading only task and points clears 0x01 and 0x04 and leaves -6, which takes the
        // reflective path.
        return if (index == -256) {
            JourneyTask(
                task = task,
                zoneName = zoneName,
                points = points,
                deeplink = deeplink,
                description = description,
                info = info,
                status = status,
                missing = missing
            )
        } else {
            // Kotlin emits a synthetic constructor for classes with default arguments that takes
            // the eight properties plus an Int mask and a marker, and this looks it up by exactly
            // that signature.
            val localConstructor: Constructor<JourneyTask>? = this.constructorRef
                ?: JourneyTask::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    JourneyTask.Status::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Passing index as the mask makes the constructor use the declared default for each
            // property whose bit is still set; the trailing null fills the marker slot.
            localConstructor!!.newInstance(
                task, zoneName, points, deeplink, description, info, status,
                missing,
                index, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JourneyTask?) {
        // A null task cannot be written here; wrapping the adapter with nullSafe lets the caller
        // emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, and null properties still reach their
        // adapters, so whether they appear as null depends on the writer's null setting.
        writer.beginObject()
        writer.name("task")
        nullableStringAdapter.toJson(writer, value_.task)
        writer.name("zone_name")
        nullableStringAdapter.toJson(writer, value_.zoneName)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.points)
        writer.name("deep_link")
        nullableStringAdapter.toJson(writer, value_.deeplink)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("missing")
        nullableStringAdapter.toJson(writer, value_.missing)
        writer.endObject()
    }
}
