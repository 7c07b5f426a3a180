/*
 * Reads and writes the Google sign-in parameters as a JSON object with a single id_token key,
 * using one nullable string adapter in both directions. fromJson accepts a missing or null
 * id_token and skips any other key, while toJson needs a non-null value.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthAPI_GoogleSignInParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthAPI.GoogleSignInParameters>() {
    /**
     * selectName returns 0 when the current key is id_token and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id_token")

    override fun fromJson(reader: JsonReader): AuthAPI.GoogleSignInParameters {
        // Stays null when the object has no id_token key, so an empty object {} yields parameters
        // with a null token.
        var id_token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id_token = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthAPI.GoogleSignInParameters(
            id_token = id_token
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthAPI.GoogleSignInParameters?) {
        if (value_ == null) {
            // A null value is refused rather than written as JSON null; wrapping this adapter with
            // nullSafe() handles null before it gets here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_token")
        nullableStringAdapter.toJson(writer, value_.id_token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthAPI.GoogleSignInParameters)"
}
