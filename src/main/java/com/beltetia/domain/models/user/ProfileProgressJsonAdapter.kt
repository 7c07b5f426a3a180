/*
 * Reads and writes ProfileProgress as a JSON object with the keys "percentage" and
 * "requires_update". fromJson records in a bitmask which keys were present. When both were seen,
 * it builds the object through its normal constructor. Otherwise it uses Kotlin's default-argument
 * constructor, found by reflection and cached, so any absent key takes the class's declared
 * default. toJson always writes both keys.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LocalVariableName")
class ProfileProgressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileProgress>() {
    /**
     * Order matters: selectName returns the position of the matched name here, 0 or 1, or -1 for
     * any other name, and fromJson branches on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("percentage",
        "requires_update")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
        "percentage")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "requiresUpdate")

    @Volatile
    private var constructorRef: Constructor<ProfileProgress>? = null

    override fun fromJson(reader: JsonReader): ProfileProgress {
        var percentage: Float? = null
        var requiresUpdate: Boolean? = null
        // All bits start set; bit 0 is cleared for "percentage" and bit 1 for "requires_update". A
        // key that is present with a null value still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    percentage = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    requiresUpdate = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. Any missing key leaves its bit set, which the
        // default-argument constructor reads as "use the default"; for example, only "percentage"
        // present leaves 0xfffffffe.
        return if (mask0 == 0xfffffffc.toInt()) {
            ProfileProgress(
                percentage = percentage,
                requiresUpdate = requiresUpdate
            )
        } else {
            val localConstructor: Constructor<ProfileProgress> = this.constructorRef ?:
                    ProfileProgress::class.java.getDeclaredConstructor(Float::class.javaObjectType,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                percentage,
                requiresUpdate,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on null rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ProfileProgress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percentage")
        nullableFloatAdapter.toJson(writer, value.percentage)
        writer.name("requires_update")
        nullableBooleanAdapter.toJson(writer, value.requiresUpdate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileProgress)"
}
