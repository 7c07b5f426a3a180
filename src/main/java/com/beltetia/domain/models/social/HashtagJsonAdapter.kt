/*
 * Reads and writes Hashtag objects as JSON through Moshi, with text required and start and end
 * optional. fromJson records in a bit mask whether start and end appeared. If both did, it calls
 * the constructor directly; otherwise it looks up, caches and calls the default-argument
 * constructor, so the missing ones take their defaults. toJson always writes all three keys in
 * table order.
 */
package com.beltetia.domain.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class HashtagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Hashtag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "start", "end")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "start")

    /**
     * Filled on the first fromJson call that needs defaults and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<Hashtag>? = null

    override fun fromJson(reader: JsonReader): Hashtag {
        // Bits 1 and 2 track start and end; bit 0 is never cleared, since text must be present.
        var mask0 = -1
        var text: String? = null
        var start: Int? = null
        var end: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null text throws unexpectedNull here; an absent text throws
                // missingProperty after the loop.
                0 -> text = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("text", "text", reader)
                1 -> {
                    start = nullableIntAdapter.fromJson(reader)
                    // $mask = mask and (1 shl 1).inv()
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    end = nullableIntAdapter.fromJson(reader)
                    // $mask = mask and (1 shl 2).inv()
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared (2+4=6), so both start and end were read; with only
        // start present the mask is -3 and the reflective path runs.
        if (mask0 == -7) {
            return Hashtag(
                    text = text ?: throw Util.missingProperty("text", "text", reader),
                    start = start,
                    end = end)
        } else {
            // The signature is the three properties, the Int mask and the marker type, matching
            // Hashtag's synthetic default-argument constructor.
            val constructorRef = this.constructorRef ?: Hashtag::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return constructorRef.newInstance(text ?: throw Util.missingProperty("text", "text",
              reader), start, end, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Hashtag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("start")
        nullableIntAdapter.toJson(writer, value_.start)

        writer.name("end")
        nullableIntAdapter.toJson(writer, value_.end)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Hashtag)"
}
