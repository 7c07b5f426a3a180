/*
 * Reads and writes RequestHighlight as a JSON object with four required keys. One User adapter
 * serves both user fields, while id and match get their own delegates. fromJson collects each
 * value into a nullable local, rejects explicit nulls as they are read and absent keys at the end,
 * and skips unknown keys. toJson emits id, match, requested and requester in that order.
 */
package com.beltetia.domain.models.requesthighlight

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.user.User

class RequestHighlightJsonAdapter(moshi: Moshi) : JsonAdapter<RequestHighlight>() {
    /**
     * Positions 0 to 3 map to the branches in fromJson, so reordering names here without changing
     * the when would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "match", "requested", "requester")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val matchAdapter: JsonAdapter<Match> = moshi.adapter(Match::class.java, emptySet(),
        "match")

    /**
     * The last argument only names the property for lookup errors; the same adapter also serves
     * requesterUser.
     */
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(),
        "requestedUser")

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("RequestHighlight").append(')')
        }

    override fun fromJson(reader: JsonReader): RequestHighlight {
        reader.beginObject()
        var id: String? = null
        var match: Match? = null
        var requestedUser: User? = null
        var requesterUser: User? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> match = matchAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match",
                    "match", reader)

                2 -> requestedUser = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestedUser",
                    "requested", reader)

                // This uses the same delegate as requestedUser; only the target local and the
                // names in the error differ.
                3 -> requesterUser = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requesterUser",
                    "requester", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a payload with id, match and requested but no requester throws
        // missingProperty naming requesterUser and requester.
        return RequestHighlight(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            match = match ?: throw Util.missingProperty("match", "match", reader),
            requestedUser = requestedUser ?: throw Util.missingProperty("requestedUser",
                "requested", reader), requesterUser = requesterUser ?: throw Util.missingProperty("requesterUser",
                "requester", reader))
    }

    override fun toJson(writer: JsonWriter, value_: RequestHighlight?) {
        if (value_ == null) {
            // Writing a null top-level value is refused because the object always carries four
            // non-null fields.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("match")
        matchAdapter.toJson(writer, value_.match)
        writer.name("requested")
        userAdapter.toJson(writer, value_.requestedUser)
        writer.name("requester")
        userAdapter.toJson(writer, value_.requesterUser)
        writer.endObject()
    }
}
