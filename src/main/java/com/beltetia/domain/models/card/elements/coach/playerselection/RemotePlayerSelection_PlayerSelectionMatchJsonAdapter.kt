/*
 * Converts one match object between JSON and RemotePlayerSelection.PlayerSelectionMatch. fromJson
 * walks the object key by key, matches each name against options and decodes its value with one of
 * four delegate adapters that are looked up from the Moshi instance once, at construction. toJson
 * writes the same six keys back in a fixed order through those same delegates. Every property is
 * required in both directions: a JSON null for a known key fails at once, while a missing key
 * fails only after the whole object has been read.
 */
package com.beltetia.domain.models.card.elements.coach.playerselection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.team.MatchResult
import java.util.Date

class RemotePlayerSelection_PlayerSelectionMatchJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemotePlayerSelection.PlayerSelectionMatch>() {
    /**
     * Each name's position here is the index selectName returns, so this order must match branches
     * 0 to 5 in fromJson; reordering one without the other would decode values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "slug",
        "kickoff_at",
        "user_is_home",
        "match_type",
        "user_team",
        "opponent_team")

    /**
     * One String adapter serves both slug and match_type, and one MatchResult adapter serves both
     * team properties, because each delegate depends only on the type requested.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "slug")

    /**
     * How kickoff_at text becomes a Date is left entirely to whatever Date adapter the supplied
     * Moshi instance provides.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "kickoffAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "userIsHome")

    private val matchResultAdapter: JsonAdapter<MatchResult> =
        moshi.adapter(MatchResult::class.java, emptySet(), "userTeam")

    override fun toString(): String = "GeneratedJsonAdapter(RemotePlayerSelection.PlayerSelectionMatch)"

    override fun fromJson(reader: JsonReader): RemotePlayerSelection.PlayerSelectionMatch {
        // A null holder means the key has not been seen yet; because every occurrence assigns
        // again, a key repeated in the input keeps its last value.
        var slug: String? = null
        var kickoffAt: Date? = null
        var userIsHome: Boolean? = null
        var matchType: String? = null
        var userTeam: MatchResult? = null
        var opponentTeam: MatchResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but decodes to null is rejected here, and the error
                    // names both the Kotlin property and the JSON key.
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
                        reader)
                }
                1 -> {
                    kickoffAt = dateAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("kickoffAt", "kickoff_at", reader)
                }
                2 -> {
                    userIsHome =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIsHome",
                            "user_is_home", reader)
                }
                3 -> {
                    matchType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchType",
                        "match_type", reader)
                }
                4 -> {
                    userTeam =
                        matchResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userTeam",
                            "user_team", reader)
                }
                5 -> {
                    opponentTeam =
                        matchResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opponentTeam",
                            "opponent_team", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()

                    // For example, an extra "venue" key makes selectName return -1, and these two
                    // calls consume its name and its whole value, nested or not, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the missing-property checks, so those errors are
        // raised only after the entire object has been read.
        reader.endObject()
        // A holder that is still null here means its key never appeared; an object with the other
        // five keys but no "match_type" throws for matchType.
        return RemotePlayerSelection.PlayerSelectionMatch(
            slug = slug ?:
            throw Util.missingProperty("slug", "slug", reader),
            kickoffAt = kickoffAt ?:
            throw Util.missingProperty("kickoffAt", "kickoff_at", reader),
            userIsHome = userIsHome ?:
            throw Util.missingProperty("userIsHome", "user_is_home", reader),
            matchType = matchType ?:
            throw Util.missingProperty("matchType", "match_type", reader),
            userTeam = userTeam ?:
            throw Util.missingProperty("userTeam", "user_team", reader),
            opponentTeam = opponentTeam ?:
            throw Util.missingProperty("opponentTeam", "opponent_team", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null; callers that need null output
     * wrap this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: RemotePlayerSelection.PlayerSelectionMatch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("kickoff_at")
        dateAdapter.toJson(writer, value_.kickoffAt)
        writer.name("user_is_home")
        booleanAdapter.toJson(writer, value_.userIsHome)
        writer.name("match_type")
        stringAdapter.toJson(writer, value_.matchType)
        writer.name("user_team")
        matchResultAdapter.toJson(writer, value_.userTeam)
        writer.name("opponent_team")
        matchResultAdapter.toJson(writer, value_.opponentTeam)
        writer.endObject()
    }
}
