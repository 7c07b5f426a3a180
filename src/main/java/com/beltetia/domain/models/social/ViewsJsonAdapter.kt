/*
 * Converts a Views object to and from a JSON object whose only key, "counts", holds the Kotlin
 * property count. fromJson reads names through the options table and records in a bitmask which
 * constructor parameters were present. It then builds the object with the plain constructor when
 * all of them appeared, and otherwise with Kotlin's default-arguments constructor, which it finds
 * by reflection and caches. toJson writes the same single key back.
 */
package com.beltetia.domain.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ViewsJsonAdapter(moshi: Moshi) : JsonAdapter<Views>() {
    private val options: JsonReader.Options = JsonReader.Options.of("counts")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<Views>? = null

    override fun fromJson(reader: JsonReader): Views {
        var count: Int? = 0
        reader.beginObject()
        // Every bit starts set, and reading a key clears the bit of its constructor parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("count", "counts", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"counts": 5} bit 0 is cleared, giving 0xfffffffe, so the plain constructor runs;
        // for {} the mask stays -1 and the branch below runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            Views(
                count = count as Int
            )
        } else {
            // The set bits of mask0 tell the synthetic constructor which parameters take their
            // declared defaults; two threads racing on the cache only repeat the same lookup.
            val localConstructor: Constructor<Views> = this.constructorRef ?:
                Views::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                count,
                mask0,
                null
            )
        }
    }

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("Views").append(')') }

    override fun toJson(writer: JsonWriter, value: Views?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("counts")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
