/*
 * Converts a JSON object with "user" and "selected" keys to and from
 * RemotePlayerSelection.SelectablePlayer. The nested user is read and written by the adapter Moshi
 * supplies for User, and the flag by its Boolean adapter. Both keys must be present and non-null;
 * unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.beltetia.domain.models.card.elements.coach.playerselection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User

class RemotePlayerSelection_SelectablePlayerJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemotePlayerSelection.SelectablePlayer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user", "selected")

    /**
     * The whole nested user object is passed to this delegate, so how User fields are parsed
     * depends on that adapter and not on this class.
     */
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "selected")

    override fun toString(): String =
        "GeneratedJsonAdapter(RemotePlayerSelection.SelectablePlayer)"

    override fun fromJson(reader: JsonReader): RemotePlayerSelection.SelectablePlayer {
        var user: User? = null
        // A null holder stands for "not seen", so a "selected" value of false counts as present
        // and only a missing key triggers the error below.
        var selected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                        reader)
                }
                1 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                        "selected", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()

                    // An unrecognised key such as "team" is consumed with its value, so the loop
                    // continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"selected":true} alone, user is still null here and missingProperty reports user.
        return RemotePlayerSelection.SelectablePlayer(
            user = user ?:
            throw Util.missingProperty("user", "user", reader),
            selected = selected ?:
            throw Util.missingProperty("selected", "selected", reader)
        )
    }

    /**
     * Writes user before selected every time; passing null throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RemotePlayerSelection.SelectablePlayer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
