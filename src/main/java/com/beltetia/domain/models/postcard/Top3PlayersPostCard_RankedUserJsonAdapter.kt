/*
 * Maps one ranked entry, with an optional value string, a required integer rank and a required
 * User, to and from a JSON object. fromJson reads keys in any order, skips unknown ones, and after
 * the object closes constructs RankedUser, throwing when rank or user is missing or null. toJson
 * writes the three keys under the same names, so its output reads back through fromJson.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.postcard.Top3PlayersPostCard.RankedUser
import com.beltetia.domain.models.user.User

internal class Top3PlayersPostCard_RankedUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankedUser>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value",
            "rank",
            "user")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "value")

    /**
     * Int::class.java is the primitive int class, so Moshi returns its int adapter rather than a
     * boxed Integer one.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "rank")

    private val userAdapter: JsonAdapter<User> =
            moshi.adapter(User::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): RankedUser {
        var rank: Int? = null
        var value: String? = null
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> value = nullableStringAdapter.fromJson(reader)
            // A null rank or user is rejected at once by unexpectedNull, while a key that never
            // appears fails after the loop through missingProperty; for example
            // {"rank":2,"user":{...}} builds a RankedUser whose value is null.
            1 -> rank = intAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("rank",
                    "rank", reader))
            2 -> user = userAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("user",
                    "user", reader))
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return RankedUser(
            value = value,
            rank = rank ?: throw (Util.missingProperty("rank", "rank", reader)),
            user = user ?: throw (Util.missingProperty("user", "user", reader))
        )
    }

    override fun toJson(writer: JsonWriter, value_: RankedUser?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("Top3PlayersPostCard.RankedUser").append(')')
    }
}
