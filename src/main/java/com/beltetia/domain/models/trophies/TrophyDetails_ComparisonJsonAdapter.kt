/*
 * Converts TrophyDetails.Comparison to and from a JSON object with a required text string and an
 * optional users list. The list goes through an adapter that Moshi builds for List<User>. fromJson
 * records in mask0 whether users was present. It then builds the value directly when users was
 * present, or through a cached reflective defaulting constructor when it was not. toJson always
 * writes both keys.
 */
package com.beltetia.domain.models.trophies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.trophies.TrophyDetails.Comparison
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

public class TrophyDetails_ComparisonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Comparison>() {
    /**
     * selectName returns 0 for text, 1 for users and -1 for any other name, matching the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "users")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    private val nullableListOfUserAdapter: JsonAdapter<List<User>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
        "users")

    @Volatile
    private var constructorRef: Constructor<Comparison>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("TrophyDetails.Comparison").append(')') }

    override fun fromJson(reader: JsonReader): Comparison {
        var text: String? = null
        var users: List<User>? = null
        // Bit 1 stands for users, the second constructor parameter; bit 0, which belongs to text,
        // is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for text throws here, while a missing text key is caught later by
                // missingProperty.
                0 -> text = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("text", "text", reader)
                1 -> {
                    users = nullableListOfUserAdapter.fromJson(reader)
                    // Masking with 0xFFFFFFFD clears bit 1; an explicit null for users clears it
                    // too and bypasses the default.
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
        // For example, {"text":"a","users":[]} ends with mask0 equal to 0xFFFFFFFD and takes the
        // direct call, while {"text":"a"} leaves -1 and goes reflective, so users gets the
        // constructor default.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Comparison(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                users = users
            )
        } else {
            // Reflectively invoke the synthetic constructor, to delegate defaulting to the
            // constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Comparison> = this.constructorRef ?:
                Comparison::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask selects which parameters take defaults, and the final null fills the
            // DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                text ?: throw Util.missingProperty("text", "text", reader),
                users,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null; use nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: Comparison?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("users")
        nullableListOfUserAdapter.toJson(writer, value_.users)
        writer.endObject()
    }
}
