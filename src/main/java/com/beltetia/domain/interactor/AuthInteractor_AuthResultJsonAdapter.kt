/*
 * A Moshi adapter that reads and writes AuthResult as a JSON object with the keys new_user and
 * user, handing each value to the Boolean or User adapter taken from the given Moshi.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User

public class AuthInteractor_AuthResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthInteractor.AuthResult>() {
    /**
     * The order matters, because selectName returns 0 for new_user and 1 for user, which matches
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("new_user", "user")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "newUser")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): AuthInteractor.AuthResult {
        var newUser: Boolean? = null
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws rather than falling back to a
                // default.
                0 -> newUser = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("newUser", "new_user", reader)
                1 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing new_user becomes false, while a missing user throws, so user is required, and
        // a key that appears twice keeps its last value.
        return AuthInteractor.AuthResult(
                newUser = newUser ?: false,
                user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    /**
     * Both keys are always written, in the fixed order new_user then user.
     */
    override fun toJson(writer: JsonWriter, value_: AuthInteractor.AuthResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("new_user")
        booleanAdapter.toJson(writer, value_.newUser)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthInteractor.AuthResult)"
}
