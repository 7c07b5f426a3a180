/*
 * Reads and writes ShortlistUser JSON with Moshi, following the same pattern as
 * ShortlistJsonAdapter. Keys are matched by index against options, each value goes to a delegate
 * adapter obtained once from Moshi, and required fields are checked after the object ends. Two
 * fields are required here, id and user, so fromJson has two separate missing-property checks. The
 * shortlist field goes to Moshi's Shortlist adapter, whose shortlist_users page holds
 * ShortlistUser objects again, so nested JSON recurses between the two adapters.
 */
package com.beltetia.domain.models.shortlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User

internal class ShortlistUserJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShortlistUser>() {
    /**
     * This order fixes the indices 0 to 3 used by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "new_on_shortlist",
            "shortlist",
            "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "newOnShortlist")

    private val nullableShortlistAdapter: JsonAdapter<Shortlist?> = moshi.adapter(Shortlist::class.java,
            emptySet(), "shortlist")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java,
            emptySet(), "user")

    override fun fromJson(reader: JsonReader): ShortlistUser {
        var id: String? = null
        var newOnShortlist: Boolean? = null
        var shortlist: Shortlist? = null
        var user: User? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> newOnShortlist = nullableBooleanAdapter.fromJson(reader)
                2 -> shortlist = nullableShortlistAdapter.fromJson(reader)
                // Like id, user rejects an explicit JSON null immediately; newOnShortlist and
                // shortlist accept null and simply stay null.
                3 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                        reader)
            }
        }
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        // Example: {"id":"7"} passes the id check but throws here, because user was never set.
        if (user == null) {
            throw Util.missingProperty("user", "user", reader)
        }
        return ShortlistUser(id, newOnShortlist, shortlist, user)
    }

    /**
     * Writes the keys in options order; value_ itself must be non-null.
     */
    override fun toJson(writer: JsonWriter, value_: ShortlistUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("new_on_shortlist")
        nullableBooleanAdapter.toJson(writer, value_.newOnShortlist)
        writer.name("shortlist")
        nullableShortlistAdapter.toJson(writer, value_.shortlist)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShortlistUser)"
    }
}
