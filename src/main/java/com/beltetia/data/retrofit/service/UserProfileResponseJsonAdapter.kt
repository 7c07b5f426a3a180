/*
 * Reads and writes UserProfileResponse as a JSON object whose single known key, user_profile,
 * holds a User decoded by the User adapter that Moshi supplies. Its class name follows the pattern
 * Moshi uses to find the adapter for a type marked generateAdapter.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User

class UserProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileResponse>() {
    /**
     * selectName returns index 0 for user_profile and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_profile")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(),
        "user")

    override fun fromJson(reader: JsonReader): UserProfileResponse {
        reader.beginObject()
        var user: User? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once. A repeated user_profile key
                    // simply overwrites the earlier value.
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                            "user_profile", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached when user_profile never appeared, for example in the object {"other":
        // 1}.
        if (user == null) {
            throw Util.missingProperty("user", "user_profile", reader)
        }
        return UserProfileResponse(
                user = user
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_profile")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserProfileResponse)"
    }
}
