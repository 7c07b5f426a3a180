/*
 * Moshi adapter for AuthAPI.FirebaseSignInParameters that maps the JSON key "id_token" to the
 * Kotlin property access_token, in both directions. Because the options table holds a single name,
 * index 0 is the only match, and every other key is skipped. A missing key or a JSON null leaves
 * access_token null. toJson writes just the id_token key and throws when given a null value.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthAPI_FirebaseSignInParametersJsonAdapter(moshi: Moshi) : JsonAdapter<AuthAPI.FirebaseSignInParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id_token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "access_token")

    override fun fromJson(reader: JsonReader): AuthAPI.FirebaseSignInParameters {
        var access_token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> access_token = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "id_token", such as {"token":"x"}, still yields parameters whose
        // access_token is null.
        return AuthAPI.FirebaseSignInParameters(
                access_token
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthAPI.FirebaseSignInParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_token")
        this.nullableStringAdapter.toJson(writer, value_.access_token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthAPI.FirebaseSignInParameters)"
}
