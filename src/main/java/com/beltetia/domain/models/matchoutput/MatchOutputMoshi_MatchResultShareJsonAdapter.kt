/*
 * Maps MatchResultShare to and from a JSON object with the same two required keys, matchRating and
 * matchReward, as the MatchRatingReward adapter, so one payload parses into either type. Values
 * pass from the reader, through the rating and reward adapters fetched from Moshi in the
 * constructor, into local variables. All of those variables must be set before the object is
 * built. Reading accepts the keys in any order, while writing always emits them in a fixed order.
 */
package com.beltetia.domain.models.matchoutput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.match.rating.MatchRating
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi.MatchResultShare
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi.MatchReward

public class MatchOutputMoshi_MatchResultShareJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchResultShare>() {
    /**
     * Each name's position is the selectName result that the matching branch below handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("matchRating", "matchReward")

    private val matchRatingAdapter: JsonAdapter<MatchRating> = moshi.adapter(MatchRating::class.java,
        emptySet(), "matchRating")

    private val matchRewardAdapter: JsonAdapter<MatchReward> =
        moshi.adapter(MatchReward::class.java, emptySet(), "matchReward")

    override fun fromJson(reader: JsonReader): MatchResultShare {
        // These start as null so that a key never seen can be told apart from one that was set; a
        // later duplicate key overwrites the earlier value.
        var matchRating: MatchRating? = null
        var matchReward: MatchReward? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for matchRating throws a JsonDataException that names it, and the
                // next branch does the same for matchReward.
                0 -> matchRating = matchRatingAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("matchRating", "matchRating", reader)
                1 -> matchReward = matchRewardAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("matchReward", "matchReward", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are checked only here, and arguments are evaluated in order, so for {}
        // the error raised names matchRating.
        return MatchResultShare(
            matchRating = matchRating ?: throw Util.missingProperty("matchRating", "matchRating",
                    reader),
            matchReward = matchReward ?: throw Util.missingProperty("matchReward", "matchReward",
                    reader)
        )
    }

    /**
     * Throws for null instead of writing JSON null; wrap the adapter with nullSafe() when the
     * value may be absent.
     */
    override fun toJson(writer: JsonWriter, value: MatchResultShare?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("matchRating")
        matchRatingAdapter.toJson(writer, value.matchRating)
        writer.name("matchReward")
        matchRewardAdapter.toJson(writer, value.matchReward)
        writer.endObject()
    }

    /**
     * 55 is the exact length of the text built: 21 + 33 + 1.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("MatchOutputMoshi.MatchResultShare").append(')')
    }
}
