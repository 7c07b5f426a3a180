/*
 * Reads and writes Brand JSON with the keys id and name. Only id has a default, so only id gets a
 * mask bit. name must be present and non-null, and a missing name is reported only after the whole
 * object has been read. The plain constructor runs when id appeared; otherwise the code uses a
 * default-arguments constructor, found by reflection and cached in a volatile field.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Brand>? = null

    override fun fromJson(reader: JsonReader): Brand {
        var id: Int? = 0
        var name: String? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // An explicit null name fails at once with unexpectedNull, unlike a missing
                    // key, which later raises missingProperty.
                    name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":7,"name":"A"} the mask is 0xfffffffe and the plain constructor runs; for
        // {"name":"A"} it stays -1 and id takes its default.
        return if (mask0 == 0xfffffffe.toInt()) {
            Brand(
                id = id as Int,
                name = name ?: throw Util.missingProperty("name", "name", reader)
            )
        } else {
            val localConstructor: Constructor<Brand> = this.constructorRef ?:
                Brand::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                name ?: throw Util.missingProperty("name", "name", reader),
                mask0,
                null
            )
        }
    }

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Brand").append(')') }

    override fun toJson(writer: JsonWriter, value: Brand?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
