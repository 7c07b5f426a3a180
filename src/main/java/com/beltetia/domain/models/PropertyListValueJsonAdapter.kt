/*
 * Converts PropertyListValue to and from a JSON object with the keys property and value. Both are
 * strings handled by one shared nullable String adapter. Reading records in a bitmask which keys
 * appeared, and it uses the direct constructor only when both did. Otherwise it calls Kotlin's
 * default-arguments constructor by reflection, cached in a volatile field after the first lookup.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertyListValueJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyListValue>() {

    private val options = JsonReader.Options.of("property",
            "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "property")

    @Volatile
    private var constructorRef: Constructor<PropertyListValue>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PropertyListValue)"

    override fun toJson(writer: JsonWriter, value_: PropertyListValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("property")
        nullableStringAdapter.toJson(writer, value_.property)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PropertyListValue {
        var property: String? = null
        var value: String? = null
        reader.beginObject()
        // Bit 0x1 tracks property and 0x2 tracks value. Reading both clears the mask to -4, while
        // reading only property leaves -2 and reading only value leaves -3.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    property = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return when (mask0) {
            -4 -> {
                PropertyListValue(
                        property = property,
                        value = value
                )
            }
            else -> {
                // Reflection fallback invoked with a mask. Lookup the constructor.
                var localConstructor: Constructor<PropertyListValue>? = constructorRef
                if (localConstructor == null) {
                    val c = PropertyListValue::class.java
                    // Looks up the default-arguments constructor: the two String parameters, the
                    // Int mask, and the marker, which is passed as null below.
                    localConstructor = c.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    this.constructorRef = localConstructor
                }
                val instance = localConstructor.newInstance(
                        property,
                        value,
                        mask0,
                        null
                )
                instance
            }
        }
    }
}
