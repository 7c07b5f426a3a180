/*
 * Reads and writes Icon as a JSON object with url and type keys, delegating each value to a
 * nullable adapter from Moshi. Reading tracks the keys it sees in a mask. When both keys were seen
 * it uses the plain constructor; otherwise it uses the reflected default-argument constructor so
 * unseen fields keep their defaults. Unknown keys are skipped.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Icon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url",
            "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "url")

    private val nullableTypeAdapter: JsonAdapter<Icon.Type?> = moshi.adapter<Icon.Type?>(Icon.Type::class.java,
            emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Icon>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Icon)"

    override fun fromJson(reader: JsonReader): Icon {
        var url: String? = null
        var type: Icon.Type? = null
        // A set bit means the key was not read: bit 0 stands for url and bit 1 for type.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and still clears the bit, so the result is null
                    // rather than the default.
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only type leaves the mask at 0xfffffffe, which is not equal,
        // so the reflective path runs.
        return if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            Icon(
                url = url,
                type = type
            )
        } else {
            // The lookup result is stored in constructorRef, so later calls that omit keys reuse
            // it.
            val localConstructor: Constructor<Icon> = this.constructorRef
                    ?: Icon::class.java.getDeclaredConstructor(String::class.java,
                    Icon.Type::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(url, type, mask, null)
        }
    }

    /**
     * The value must not be null. Both keys are written even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: Icon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
