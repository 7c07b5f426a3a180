/*
 * A Moshi adapter for Action that reads a JSON object name by name and writes all four names back.
 * Constructor fields are tracked in a bitmask that picks either the primary constructor or the
 * Kotlin defaults constructor. activityResultCode is not a constructor parameter, so it is applied
 * after the object is built, and the reflected constructor is cached for later reads.
 */
package com.beltetia.domain.models.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.utils.analytics.events.Tracking
import java.lang.reflect.Constructor

class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {

    /**
     * The index of each name in this list is what selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "tracking", "activityResultCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java, emptySet(), "tracking")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "activityResultCode")

    override fun fromJson(reader: JsonReader): Action {
        var title: String? = null
        var url: String? = null
        var tracking: Tracking? = null
        var activityResultCode: Int? = null
        // All bits start set, and each constructor field that is read clears its bit: title clears
        // bit 0, url bit 1, tracking bit 2.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 1.inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 2.inv()
                }
                2 -> {
                    tracking = nullableTrackingAdapter.fromJson(reader)
                    _mask0 = _mask0 and 4.inv()
                }
                // A JSON null here throws, because the property is a non-null Int. A missing key
                // leaves it null and keeps the default.
                3 -> {
                    activityResultCode = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("activityResultCode", "activityResultCode", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, or the next selectName would
                    // land on the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All constructor parameters present: call the primary constructor, otherwise the defaults one
        val action = if (_mask0 == -8) {
            Action(
                    title = title,
                    url = url,
                    tracking = tracking
            )
        } else {
            // The defaults constructor takes the three fields, then the mask, where a set bit
            // means use that parameter's default, and then a marker argument passed as null.
            val localConstructor: Constructor<Action> = this.constructorRef ?: Action::class.java.getDeclaredConstructor(String::class.java, String::class.java, Tracking::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    title,
                    url,
                    tracking,
                    _mask0,
                    null
            )
        }
        // The value is applied after construction, and the object's own 0 is kept when the key was
        // absent.
        return action.apply {
            this.activityResultCode = activityResultCode ?: this.activityResultCode
        }
    }

    /**
     * Every name is written, including nulls and activityResultCode, so reading the output back
     * restores activityResultCode; source is not written.
     */
    override fun toJson(writer: JsonWriter, value_: Action?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(writer, value_.tracking)
        writer.name("activityResultCode")
        intAdapter.toJson(writer, value_.activityResultCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Action)"

    /**
     * Volatile makes a constructor cached by one thread visible to others, and the reflection
     * lookup runs only while this is null.
     */
    @Volatile
    private var constructorRef: Constructor<Action>? = null
}
