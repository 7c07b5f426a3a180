/*
 * Converts a match output JSON object to and from MatchOutputMoshi by handing each of its three
 * members to an adapter fetched from Moshi at construction. fromJson walks the object's keys once
 * and stores each recognised value in a local. After the closing brace it checks that match_reward
 * and trophies were seen, while rankings may be absent or null. toJson writes all three keys in a
 * fixed order.
 */
package com.beltetia.domain.models.matchoutput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchOutputMoshiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchOutputMoshi>() {

    /**
     * Positions here are the indices selectName returns, so the when branches below depend on this
     * order: match_reward is 0, rankings 1 and trophies 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "match_reward", "rankings", "trophies")

    private val matchRewardAdapter: JsonAdapter<MatchOutputMoshi.MatchReward> =
        moshi.adapter(MatchOutputMoshi.MatchReward::class.java, emptySet(), "matchReward")

    private val nullableRankingsAdapter:
            JsonAdapter<MatchOutputMoshi.Rankings?> =
        moshi.adapter(MatchOutputMoshi.Rankings::class.java, emptySet(), "rankings")

    private val trophiesAdapter: JsonAdapter<MatchOutputMoshi.Trophies> =
        moshi.adapter(MatchOutputMoshi.Trophies::class.java, emptySet(), "trophies")

    override fun fromJson(reader: JsonReader): MatchOutputMoshi {
        var matchReward: MatchOutputMoshi.MatchReward? = null
        var rankings: MatchOutputMoshi.Rankings? = null
        var trophies: MatchOutputMoshi.Trophies? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key listed twice overwrites the earlier value. An explicit null for match_reward
            // or trophies fails at once, while a missing key fails only after the whole object is
            // read.
            when (reader.selectName(options)) {
                0 ->
                    matchReward = matchRewardAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("matchReward", "match_reward", reader)
                1 ->
                    rankings = nullableRankingsAdapter.fromJson(reader)
                2 ->
                    trophies = trophiesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trophies", "trophies", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MatchOutputMoshi(
            matchReward = matchReward ?: throw Util.missingProperty("matchReward", "match_reward",
                    reader),
            rankings = rankings,
            trophies = trophies ?: throw Util.missingProperty("trophies", "trophies", reader)
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; callers that need null must use the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: MatchOutputMoshi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("match_reward")
        matchRewardAdapter.toJson(writer, value_.matchReward)
        writer.name("rankings")
        nullableRankingsAdapter.toJson(writer, value_.rankings)
        writer.name("trophies")
        trophiesAdapter.toJson(writer, value_.trophies)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchOutputMoshi)"
}
