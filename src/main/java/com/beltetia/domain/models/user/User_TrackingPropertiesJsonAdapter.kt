/*
 * Converts User.TrackingProperties to and from JSON under the key performance_input_ratio.
 * fromJson uses a bit mask to record whether that key appeared. When it did, the ordinary
 * constructor runs with the value that was read. When it did not, Kotlin's defaults constructor,
 * which takes the mask and a marker, is looked up by reflection so that the parameter's default
 * applies. That constructor is cached in a volatile field after the first lookup.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User.TrackingProperties

import java.lang.reflect.Constructor

class User_TrackingPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingProperties>() {
    private val options: JsonReader.Options = JsonReader.Options.of("performance_input_ratio")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "performanceInputRatio")
    @Volatile
    private var constructorRef: Constructor<TrackingProperties>? = null

    override fun fromJson(reader: JsonReader): TrackingProperties {
        var performanceInputRatio: String? = null
        // All bits start set. A bit that is still set when the object ends tells the defaults
        // constructor to use the default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key holding JSON null still clears the bit, so an explicit null is kept
                    // instead of being replaced by the default.
                    performanceInputRatio = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 of -1 (all ones) gives 0xfffffffe, which is -2 as an Int.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were read, so the primary constructor can be used
        if (mask0 == 0xfffffffe.toInt()) {
            return TrackingProperties(performanceInputRatio = performanceInputRatio)
        } else {
            // Two threads may both perform the lookup; either constructor is equivalent, and the
            // volatile write makes the cached reference visible to other threads.
            val localConstructor: Constructor<TrackingProperties> =
                    this.constructorRef
                            ?: TrackingProperties::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply {
                        this@User_TrackingPropertiesJsonAdapter.constructorRef = this
                    }
            // The trailing null fills the marker parameter, which only distinguishes this
            // constructor's signature.
            return localConstructor.newInstance(
                    performanceInputRatio,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TrackingProperties?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, even when performanceInputRatio is null.
        writer.name("performance_input_ratio")
        nullableStringAdapter.toJson(writer, value.performanceInputRatio)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(User.TrackingProperties)"
}
