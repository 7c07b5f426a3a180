/*
 * Reads and writes MatchRatingReward as a JSON object holding matchRating and matchReward. Each
 * value is decoded by the adapter that Moshi resolves for its type when this adapter is built.
 * Both keys are required and non-null: the loop records each value by its index in the name table
 * and skips unknown keys, and the constructor call rejects anything left unset. Writing emits both
 * keys in the same camelCase form that reading accepts.
 */
package com.beltetia.domain.models.matchoutput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.match.rating.MatchRating
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi.MatchRatingReward
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi.MatchReward

public class MatchOutputMoshi_MatchRatingRewardJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchRatingReward>() {
    /**
     * Keys are matched exactly as spelled in camelCase, so a snake_case match_rating selects -1,
     * is skipped, and then fails as missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("matchRating", "matchReward")

    private val matchRatingAdapter: JsonAdapter<MatchRating> = moshi.adapter(MatchRating::class.java,
        emptySet(), "matchRating")

    private val matchRewardAdapter: JsonAdapter<MatchReward> =
        moshi.adapter(MatchReward::class.java, emptySet(), "matchReward")

    override fun fromJson(reader: JsonReader): MatchRatingReward {
        var matchRating: MatchRating? = null
        var matchReward: MatchReward? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, and the error carries the property name and
                // the JSON name, which are identical here.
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
        // For example, {"matchRating":{...}} with no matchReward gets through the loop but throws
        // missingProperty for matchReward here.
        return MatchRatingReward(
            matchRating = matchRating ?: throw Util.missingProperty("matchRating", "matchRating",
                    reader),
            matchReward = matchReward ?: throw Util.missingProperty("matchReward", "matchReward",
                    reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null; callers that may pass null must
     * use this adapter's nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: MatchRatingReward?) {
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
     * 56 is the exact length of the result: 21 characters of prefix, 34 of type name and one
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("MatchOutputMoshi.MatchRatingReward").append(')')
    }
}
