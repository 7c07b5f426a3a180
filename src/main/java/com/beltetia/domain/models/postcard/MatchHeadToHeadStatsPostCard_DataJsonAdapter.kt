/*
 * Moshi adapter converting between a JSON object with keys home_team, away_team and stats and
 * MatchHeadToHeadStatsPostCard.Data. fromJson reads the object once, sends each key to a nested
 * adapter by its index in options, and keeps the results in locals. It builds Data only after the
 * object closes, so all three keys are required and none may be null. toJson writes the same three
 * keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.match.MatchStat
import com.beltetia.domain.models.team.Team

class MatchHeadToHeadStatsPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<MatchHeadToHeadStatsPostCard.Data>() {

    /**
     * The when branches in fromJson match keys by position here (0 home_team, 1 away_team, 2
     * stats), so reordering or inserting names here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("home_team", "away_team", "stats")

    /**
     * One Team adapter serves both home_team and away_team, for reading and for writing.
     */
    private val teamAdapter: JsonAdapter<Team> = moshi.adapter<Team>(Team::class.java, emptySet(), "homeTeam")

    private val listOfMatchStatAdapter: JsonAdapter<List<MatchStat>> =
        moshi.adapter<List<MatchStat>>(
            Types.newParameterizedType(List::class.java, MatchStat::class.java),
            emptySet(),
            "stats"
        )

    override fun fromJson(reader: JsonReader): MatchHeadToHeadStatsPostCard.Data {
        var homeTeam: Team? = null
        var awayTeam: Team? = null
        var stats: List<MatchStat>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an unknown key gives -1, and the key
            // and its value are skipped.
            when (reader.selectName(this.options)) {
                0 -> {
                    homeTeam = this.teamAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "homeTeam",
                        "home_team",
                        reader
                    )
                }
                1 -> {
                    awayTeam = this.teamAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "awayTeam",
                        "away_team",
                        reader
                    )
                }
                2 -> {
                    stats = this.listOfMatchStatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stats",
                        "stats",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit JSON null already threw inside the loop, so a null here means the key never
        // appeared, and it is reported as a missing property rather than an unexpected null.
        homeTeam ?: throw Util.missingProperty("homeTeam", "home_team", reader)

        awayTeam ?: throw Util.missingProperty("awayTeam", "away_team", reader)

        stats ?: throw Util.missingProperty("stats", "stats", reader)

        return MatchHeadToHeadStatsPostCard.Data(homeTeam, awayTeam, stats)
    }

    /**
     * Null input throws instead of writing JSON null; callers that need null support must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MatchHeadToHeadStatsPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("home_team")
        this.teamAdapter.toJson(writer, value_.homeTeam)
        writer.name("away_team")
        this.teamAdapter.toJson(writer, value_.awayTeam)
        writer.name("stats")
        this.listOfMatchStatAdapter.toJson(writer, value_.stats)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchHeadToHeadStatsPostCard.Data)"
}
