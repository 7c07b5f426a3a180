/*
 * Converts TrophyDetails.Prize to and from a JSON object with a required text string and an
 * optional url string. fromJson reads both keys and marks in mask0 whether url was present. It
 * builds the value directly when url was present, and through a cached reflective defaulting
 * constructor when url was absent. toJson writes text and url in that order.
 */
package com.beltetia.domain.models.trophies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.trophies.TrophyDetails.Prize
import java.lang.reflect.Constructor

public class TrophyDetails_PrizeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Prize>() {
    /**
     * selectName yields 0 for text, 1 for url and -1 for any other key, which is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Prize>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TrophyDetails.Prize").append(')') }

    override fun fromJson(reader: JsonReader): Prize {
        var text: String? = null
        var url: String? = null
        // Only bit 1, belonging to url, the second parameter, can be cleared; text, at bit 0,
        // always stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for text fails immediately, while a missing key is reported by
                // missingProperty after endObject.
                0 -> text = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("text", "text", reader)
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // Any url key, even with a null value, clears bit 1, so null replaces the
                    // constructor's default.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"text":"Gift"} mask0 stays -1, does not match 0xFFFFFFFD, and the reflective
        // branch lets the constructor supply url's default.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Prize(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                url = url
            )
        } else {
            // Reflectively invoke the synthetic constructor, to delegate defaulting to the
            // constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Prize> = this.constructorRef ?:
                Prize::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // mask0 marks which arguments the synthetic constructor replaces with defaults, and
            // null fills the marker slot.
            return localConstructor.newInstance(
                text ?: throw Util.missingProperty("text", "text", reader),
                url,
                mask0,
                null
            )
        }
    }

    /**
     * Refuses null input; nullSafe() is needed to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Prize?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
