/*
 * Reads and writes one position group, an object with a name string and a players list. Each
 * player element is decoded by the adapter Moshi supplies for PlayerMatchFeedback, so an exception
 * inside any player aborts the whole group.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlayerListFeedback_PlayerFeedbackPositionGroupJsonAdapter(moshi: Moshi) :
        JsonAdapter<PlayerListFeedback.PlayerFeedbackPositionGroup>(){

    private val options: JsonReader.Options = JsonReader.Options.of(
            "name",
            "players")

    /**
     * Only JSON null or a missing key fails the name; any string value is accepted.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val listOfPlayerMatchFeedbackAdapter:
            JsonAdapter<List<PlayerListFeedback.PlayerMatchFeedback>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PlayerListFeedback.PlayerMatchFeedback::class.java), emptySet(), "players")

    override fun fromJson(reader: JsonReader): PlayerListFeedback.PlayerFeedbackPositionGroup {
        var name: String? = null
        var players: List<PlayerListFeedback.PlayerMatchFeedback>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is name and 1 is players, matching the order given to Options.of above.
            when (reader.selectName(this.options)) {
                0 -> name = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                // An empty players array decodes to an empty list and is accepted; only a null
                // array throws.
                1 -> players = this.listOfPlayerMatchFeedbackAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("players", "players", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins because each branch simply reassigns the
        // local.
        return PlayerListFeedback.PlayerFeedbackPositionGroup(name ?: throw
        Util.missingProperty("name", "name", reader), players ?: throw
        Util.missingProperty("players", "players", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PlayerListFeedback.PlayerFeedbackPositionGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Write order is always name then players, whatever order the keys had when read.
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("players")
        this.listOfPlayerMatchFeedbackAdapter.toJson(writer, value_.players)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PlayerListFeedback.PlayerFeedbackPositionGroup)"
    }
}
