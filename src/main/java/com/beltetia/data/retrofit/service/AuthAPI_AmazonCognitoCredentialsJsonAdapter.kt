/*
 * Moshi adapter for AuthAPI.AmazonCognitoCredentials that reads and writes three required string
 * fields through one shared non-null String adapter. fromJson matches each key against the options
 * table by index, skips unknown keys, and builds the object only after endObject, failing when any
 * field is absent. If a key repeats, its last value wins. toJson writes the three keys in a fixed
 * order and refuses a null value.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthAPI_AmazonCognitoCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthAPI.AmazonCognitoCredentials>() {
    /**
     * The order of these names sets the indices 0, 1 and 2 that the when branches in fromJson rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identity_pool_id", "identity_id", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "identityPoolId")

    override fun fromJson(reader: JsonReader): AuthAPI.AmazonCognitoCredentials {
        var identityPoolId: String? = null
        var identityId: String? = null
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws at once, with an error that names both the Kotlin
                // property and the JSON key.
                0 -> identityPoolId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityPoolId", "identity_pool_id", reader)
                1 -> identityId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityId", "identity_id", reader)
                2 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"identity_id":"a","token":"b"} reaches this point with identityPoolId
        // still null and throws missingProperty for identity_pool_id.
        return AuthAPI.AmazonCognitoCredentials(
                identityPoolId
                        ?: throw Util.missingProperty("identityPoolId", "identity_pool_id", reader),
                identityId
                        ?: throw Util.missingProperty("identityId", "identity_id", reader),
                token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthAPI.AmazonCognitoCredentials?) {
        if (value_ == null) {
            // Writing null needs the adapter wrapped with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identity_pool_id")
        this.stringAdapter.toJson(writer, value_.identityPoolId)
        writer.name("identity_id")
        this.stringAdapter.toJson(writer, value_.identityId)
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthAPI.AmazonCognitoCredentials)"
}
