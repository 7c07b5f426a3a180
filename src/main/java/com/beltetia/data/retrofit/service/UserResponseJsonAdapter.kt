/*
 * Reads and writes UserResponse as a JSON object keyed by user, in the same way as
 * UserProfileResponseJsonAdapter but with a different key name. Most UserGraphQLAPI queries decode
 * through it, so any of their responses that lacks a non-null user object fails.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User

class UserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(),
        "user")

    override fun fromJson(reader: JsonReader): UserResponse {
        reader.beginObject()
        var user: User? = null
        // Unknown keys are skipped together with their values, so extra fields next to user are
        // ignored.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                            reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (user == null) {
            // This is thrown only after the whole object has been read, when no user key was
            // found.
            throw Util.missingProperty("user", "user", reader)
        }
        return UserResponse(
                user = user
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always an object with the single key user, whose value is written by the
        // shared userAdapter.
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserResponse)"
    }
}
