/*
 * Moshi adapter for AuthAPI.FacebookSignInParameters with two nullable string fields that share
 * one nullable String adapter. fromJson reads the keys facebook_id and facebook_access_token by
 * option index and skips any other key. A missing key or a JSON null leaves that field null
 * without raising an error, and a repeated key keeps its last value. toJson writes both keys in a
 * fixed order and throws for a null value.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthAPI_FacebookSignInParametersJsonAdapter(moshi: Moshi) : JsonAdapter<AuthAPI.FacebookSignInParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("facebook_id", "facebook_access_token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "facebook_id")

    override fun fromJson(reader: JsonReader): AuthAPI.FacebookSignInParameters {
        var facebook_id: String? = null
        var facebook_access_token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unlike the Cognito adapter, there is no null check here, so {"facebook_id":null}
                // yields a null field.
                0 -> facebook_id = this.nullableStringAdapter.fromJson(reader)
                1 -> facebook_access_token = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missingProperty check, so an empty object {} produces parameters with both
        // fields null.
        return AuthAPI.FacebookSignInParameters(
                facebook_id, 
                facebook_access_token
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthAPI.FacebookSignInParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facebook_id")
        this.nullableStringAdapter.toJson(writer, value_.facebook_id)
        writer.name("facebook_access_token")
        this.nullableStringAdapter.toJson(writer, value_.facebook_access_token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthAPI.FacebookSignInParameters)"
}
