/*
 * Reads and writes AgeGroup JSON with the keys id, name, max_age and gender. fromJson tracks the
 * three constructor parameters in a bitmask. It builds the object with the plain constructor when
 * all three appeared and otherwise with the cached reflective default-arguments constructor. In
 * both branches it then sets gender on the result, because gender is a body property outside the
 * constructor. toJson writes all four keys in a fixed order.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AgeGroupJsonAdapter(moshi: Moshi) : JsonAdapter<AgeGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "max_age",
            "gender")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    /**
     * Shared by name and gender, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
           emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
           emptySet(), "maxAge")

    @Volatile
    private var constructorRef: Constructor<AgeGroup>? = null

    override fun fromJson(reader: JsonReader): AgeGroup {
        var id: Int? = 0
        var name: String? = null
        var maxAge: Int? = null
        var gender: String? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id fails here, because id is a non-null Int.
                    id = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    maxAge = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                // gender has no mask bit, because it is not a constructor parameter and is
                // assigned only after construction.
                3 -> gender = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared, meaning id, name and max_age all appeared;
        // {"id":3,"name":"x"} leaves bit 2 set, giving 0xfffffffc, so maxAge takes its declared
        // default through the reflective branch.
        return if (mask0 == 0xfffffff8.toInt()) {
            AgeGroup(
                id = id as Int,
                name = name,
                maxAge = maxAge
            ).also { it.gender = gender }
        } else {
            // The parameter types follow the primary constructor, with max_age boxed, then come
            // the int mask and the marker that selects Kotlin's synthetic default-arguments
            // constructor.
            val localConstructor: Constructor<AgeGroup> = this.constructorRef ?:
                AgeGroup::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                name,
                maxAge,
                mask0,
                null
            ).also { it.gender = gender }
        }
    }

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("AgeGroup").append(')') }

    override fun toJson(writer: JsonWriter, value: AgeGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("max_age")
        nullableIntAdapter.toJson(writer, value.maxAge)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)
        writer.endObject()
    }
}
