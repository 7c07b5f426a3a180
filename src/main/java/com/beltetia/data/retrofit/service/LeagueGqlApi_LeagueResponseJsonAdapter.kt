/*
 * Reads and writes the JSON object {"league": ...} as LeagueGqlApi.LeagueResponse. The nested
 * value is handed to Moshi's League adapter in both directions. fromJson accepts keys in any
 * order, keeps the last "league" value and skips all other keys.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.team.League

class LeagueGqlApi_LeagueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LeagueGqlApi.LeagueResponse>() {
    /**
     * selectName returns 0 for "league" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("league")
    private val leagueAdapter: JsonAdapter<League> = moshi.adapter(League::class.java, emptySet(), "league")


    override fun fromJson(reader: JsonReader): LeagueGqlApi.LeagueResponse {
        var league: League? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    league = leagueAdapter.fromJson(reader)
                    if (league == null) {
                        // A key that is present but null is rejected here with a JsonDataException
                        // naming both the property and the JSON key.
                        throw Util.unexpectedNull("league", "league", reader)
                    }
                }
                -1 -> { // Unknown name, skip it.
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // must both be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, league is still null and missingProperty throws, so an empty
        // object {} never produces a response.
        return LeagueGqlApi.LeagueResponse(
                league = league ?: throw Util.missingProperty("league", "league", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeagueGqlApi.LeagueResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("league")
        leagueAdapter.toJson(writer, value_.league)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LeagueGqlApi.LeagueResponse)"
}
