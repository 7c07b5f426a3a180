/*
 * Converts CtaMatchInputPostCard.Data to and from JSON, mapping six snake_case keys to its
 * properties through child adapters for String, TeamScore and Date that are resolved from the
 * Moshi instance when this adapter is built. Reading starts from a default Data() and assigns only
 * the keys that appeared, so absent keys keep their defaults while explicit nulls overwrite them.
 * Writing emits all six keys under the same names the reader accepts.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.match.TeamScore
import java.util.Date

class CtaMatchInputPostCard_DataJsonAdapter(moshi: Moshi) :
        JsonAdapter<CtaMatchInputPostCard.Data>() {
    /**
     * selectName returns indices 0 to 5 in this order, and they pick the branches in fromJson; a
     * key renamed here must also be renamed in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result_title",
            "match_slug", "user_team_slug", "home_team",
            "away_team", "kickoff_at")

    /**
     * One string adapter serves result_title, match_slug and user_team_slug, even though its name
     * argument mentions only the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "resultTitle")

    /**
     * Serves both home_team and away_team.
     */
    private val nullableTeamScoreAdapter: JsonAdapter<TeamScore?> = moshi
            .adapter(TeamScore::class.java, emptySet(), "homeTeam")

    /**
     * The Moshi instance must be able to supply a Date adapter, because this lookup runs when the
     * adapter is constructed and fails otherwise.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "kickoffAt")

    override fun fromJson(reader: JsonReader): CtaMatchInputPostCard.Data {
        var resultTitle: String? = null
        var matchSlug: String? = null
        var userTeamSlug: String? = null
        var homeTeam: TeamScore? = null
        var awayTeam: TeamScore? = null
        var kickoffAt: Date? = null
        reader.beginObject()
        // Each flag records that its key appeared: {"match_slug": null} clears matchSlug, while {}
        // leaves the Data() default in place.
        var matchSlugSet = false
        var userTeamSlugSet = false
        var resultTitleSet = false
        var homeTeamSet = false
        var awayTeamSet = false
        var kickoffAtSet = false
        DataInternalLoop@ while (reader.hasNext()) {
            // No key is required and none rejects null, so an empty object yields a plain Data().
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    resultTitle = this.nullableStringAdapter.fromJson(reader)
                    resultTitleSet = true
                }
                1 -> {
                    matchSlug = this.nullableStringAdapter.fromJson(reader)
                    matchSlugSet = true
                }
                2 -> {
                    userTeamSlug = this.nullableStringAdapter.fromJson(reader)
                    userTeamSlugSet = true
                }
                3 -> {
                    homeTeam = this.nullableTeamScoreAdapter.fromJson(reader)
                    homeTeamSet = true
                }
                4 -> {
                    awayTeam = this.nullableTeamScoreAdapter.fromJson(reader)
                    awayTeamSet = true
                }
                5 -> {
                    kickoffAt = this.nullableDateAdapter.fromJson(reader)
                    kickoffAtSet = true
                }
            }
        }
        reader.endObject()
        // Data() takes no arguments, so no defaults constructor or mask is needed here; every
        // property is assigned after construction and must be mutable.
        return CtaMatchInputPostCard.Data().apply {
            if (resultTitleSet) {
                this.resultTitle = resultTitle
            }
            if (matchSlugSet) {
                this.matchSlug = matchSlug
            }
            if (userTeamSlugSet) {
                this.userTeamSlug = userTeamSlug
            }
            if (homeTeamSet) {
                this.homeTeam = homeTeam
            }
            if (awayTeamSet) {
                this.awayTeam = awayTeam
            }
            if (kickoffAtSet) {
                this.kickoffAt = kickoffAt
            }
        }
    }

    /**
     * A null Data has to be handled by a nullSafe() wrapper around this adapter; otherwise this
     * method throws.
     */
    override fun toJson(writer: JsonWriter, value_: CtaMatchInputPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written even when a value is null; the writer's serializeNulls setting
        // decides whether null keys appear in the output.
        writer.beginObject()
        writer.name("result_title")
        this.nullableStringAdapter.toJson(writer, value_.resultTitle)
        writer.name("match_slug")
        this.nullableStringAdapter.toJson(writer, value_.matchSlug)
        writer.name("user_team_slug")
        this.nullableStringAdapter.toJson(writer, value_.userTeamSlug)
        writer.name("home_team")
        this.nullableTeamScoreAdapter.toJson(writer, value_.homeTeam)
        writer.name("away_team")
        this.nullableTeamScoreAdapter.toJson(writer, value_.awayTeam)
        writer.name("kickoff_at")
        this.nullableDateAdapter.toJson(writer, value_.kickoffAt)
        writer.endObject()
    }

    /**
     * Label shown when this adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CtaMatchInputPostCard.Data)"
    }
}
