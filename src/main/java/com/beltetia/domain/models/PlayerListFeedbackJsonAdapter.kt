/*
 * Converts PlayerListFeedback to and from JSON with Moshi. fromJson walks the object's keys and
 * hands each known value to a delegate adapter built once in the constructor. It builds the result
 * only if both keys were seen, and toJson writes them back in a fixed order.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.elements.MatchResultElement

class PlayerListFeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerListFeedback>(){

    /**
     * Key order here fixes the indexes selectName returns: 0 for position_groups, 1 for
     * match_result, -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "position_groups",
            "match_result")

    private val listOfPlayerFeedbackPositionGroupAdapter:
            JsonAdapter<List<PlayerListFeedback.PlayerFeedbackPositionGroup>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PlayerListFeedback.PlayerFeedbackPositionGroup::class.java), emptySet(),
            "positionGroups")

    private val matchResultElementAdapter: JsonAdapter<MatchResultElement> =
            moshi.adapter(MatchResultElement::class.java, emptySet(),
            "matchResultElement")

    override fun fromJson(reader: JsonReader): PlayerListFeedback {
        var positionGroups: List<PlayerListFeedback.PlayerFeedbackPositionGroup>? = null
        var matchResultElement: MatchResultElement? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A present key holding JSON null fails here via unexpectedNull, separately from a
                // key that never appears, which fails after the loop.
                0 -> positionGroups =
                        this.listOfPlayerFeedbackPositionGroupAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("positionGroups", "position_groups",
                                        reader)
                1 -> matchResultElement = this.matchResultElementAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("matchResultElement", "match_result",
                                reader)
                -1 -> {
                    // On -1 the key has not been consumed, so skipName drops it before skipValue
                    // drops the whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both locals stay null unless their key appeared with a non-null value, so an object like
        // {"match_result": {...}} with no position_groups throws missingProperty for
        // positionGroups.
        return PlayerListFeedback(
                positionGroups ?: throw Util.missingProperty("positionGroups", "position_groups",
                        reader), matchResultElement
                ?: throw Util.missingProperty("matchResultElement", "match_result", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PlayerListFeedback?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("position_groups")
        this.listOfPlayerFeedbackPositionGroupAdapter.toJson(writer, value_.positionGroups)
        writer.name("match_result")
        this.matchResultElementAdapter.toJson(writer, value_.matchResultElement)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PlayerListFeedback)"
    }
}
