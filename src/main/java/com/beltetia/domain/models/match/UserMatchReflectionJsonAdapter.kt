/*
 * Converts UserMatchReflection to and from a JSON object with a single key, text, using the same
 * scheme as the other generated adapters. fromJson records in a one-bit mask whether text was
 * present. If it was, the ordinary constructor runs. If not, the cached default-arguments
 * constructor is called, so text takes its declared default of null. toJson writes the single key.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserMatchReflectionJsonAdapter(moshi: Moshi) : JsonAdapter<UserMatchReflection>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    // Synthetic default-arguments constructor, looked up once when the field is missing.
    @Volatile
    private var constructorRef: Constructor<UserMatchReflection>? = null

    /**
     * A JSON null for text counts as present and is kept as null; unknown keys are skipped, so an
     * empty object still yields text = null through the default.
     */
    override fun fromJson(reader: JsonReader): UserMatchReflection {
        var text: String? = null
        // A cleared bit marks a field that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, meaning text was seen.
        if (mask == -2) {
            return UserMatchReflection(text)
        }
        val localConstructor: Constructor<UserMatchReflection> = this.constructorRef
                ?: UserMatchReflection::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Here the mask is still -1, so bit 0 tells the synthetic constructor to use the default
        // for text and ignore the null passed in.
        return localConstructor.newInstance(text, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserMatchReflection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserMatchReflection)"
    }
}
