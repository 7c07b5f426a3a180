/*
 * Converts a checklist post card's data object to and from a JSON object with Moshi. The options
 * table, the per-type adapters and the when branches in fromJson share one order: each key's index
 * in options selects the branch that reads it. Reading builds the object from five constructor
 * values, then assigns the six remaining properties only for keys that appeared in the input.
 * Writing emits all eleven keys in that same order, handing each value to the adapter for its
 * type.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.match.TeamScore
import java.util.Date

class MatchChecklistInputPostCard_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchChecklistInputPostCard.Data>() {

    /**
     * Position in this list is the index selectName returns, so adding or reordering a key
     * requires the matching branch in fromJson to change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type", 
            "title", 
            "entries", 
            "invite_cta_text", 
            "invite_cta", 
            "result_title", 
            "match_slug", 
            "user_team_slug", 
            "home_team", 
            "away_team", 
            "kickoff_at")

    private val typeAdapter: JsonAdapter<MatchChecklistInputPostCard.Type> =
        moshi.adapter(MatchChecklistInputPostCard.Type::class.java, emptySet(), "type")

    /**
     * Shared by title, invite_cta_text, result_title, match_slug and user_team_slug.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "checklistTitle")

    private val listOfNullableEntryAdapter:
            JsonAdapter<List<MatchChecklistInputPostCard.Entry?>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MatchChecklistInputPostCard.Entry::class.java), emptySet(), "entries")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "inviteCta")

    /**
     * Shared by home_team and away_team.
     */
    private val nullableTeamScoreAdapter: JsonAdapter<TeamScore?> =
        moshi.adapter(TeamScore::class.java, emptySet(), "homeTeam")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "kickoffAt")

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. type and
     * entries are required: an explicit null fails at once with unexpectedNull, and an absent key
     * fails with missingProperty once the object has ended.
     */
    override fun fromJson(reader: JsonReader): MatchChecklistInputPostCard.Data {
        var type: MatchChecklistInputPostCard.Type? = null
        var checklistTitle: String? = null
        var entries: List<MatchChecklistInputPostCard.Entry?>? = null
        var inviteCtaText: String? = null
        var inviteCta: CtaAction? = null
        var resultTitle: String? = null
        // Each invokeSetters flag records that its key was present, even with a null value, so the
        // assignments after construction can tell a key sent as null from one not sent at all.
        var invokeSetters2: Boolean = false
        var matchSlug: String? = null
        var invokeSetters3: Boolean = false
        var userTeamSlug: String? = null
        var invokeSetters4: Boolean = false
        var homeTeam: TeamScore? = null
        var invokeSetters5: Boolean = false
        var awayTeam: TeamScore? = null
        var invokeSetters6: Boolean = false
        var kickoffAt: Date? = null
        var invokeSetters7: Boolean = false
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value both, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue@loop
                }
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    checklistTitle = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    entries = listOfNullableEntryAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("entries", "entries", reader)
                }
                3 -> {
                    inviteCtaText = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    inviteCta = nullableCtaActionAdapter.fromJson(reader)
                }
                5 -> {
                    resultTitle = nullableStringAdapter.fromJson(reader)
                    invokeSetters2 = true
                }
                6 -> {
                    matchSlug = nullableStringAdapter.fromJson(reader)
                    invokeSetters3 = true
                }
                7 -> {
                    userTeamSlug = nullableStringAdapter.fromJson(reader)
                    invokeSetters4 = true
                }
                8 -> {
                    homeTeam = nullableTeamScoreAdapter.fromJson(reader)
                    invokeSetters5 = true
                }
                9 -> {
                    awayTeam = nullableTeamScoreAdapter.fromJson(reader)
                    invokeSetters6 = true
                }
                10 -> {
                    kickoffAt = nullableDateAdapter.fromJson(reader)
                    invokeSetters7 = true
                }
            }
        }
        reader.endObject()
        // Only these five values go through the constructor. The cast to a list of non-null
        // entries does not inspect elements, so the list is passed on as read.
        return MatchChecklistInputPostCard.Data(
                type ?: throw Util.missingProperty("type", "type", reader),
                checklistTitle,
                (entries ?: throw Util.missingProperty("entries", "entries", reader)) as List<MatchChecklistInputPostCard.Entry>,
                inviteCtaText,
                inviteCta).apply {
            // A property is assigned only when its key was seen. For example, input with
            // "match_slug": null sets matchSlug to null, while input without match_slug keeps
            // whatever value the constructor gave it.
            if (invokeSetters2) {
                this.resultTitle = resultTitle
            }
            if (invokeSetters3) {
                this.matchSlug = matchSlug
            }
            if (invokeSetters4) {
                this.userTeamSlug = userTeamSlug
            }
            if (invokeSetters5) {
                this.homeTeam = homeTeam
            }
            if (invokeSetters6) {
                this.awayTeam = awayTeam
            }
            if (invokeSetters7) {
                this.kickoffAt = kickoffAt
            }
        }
    }

    /**
     * Writing does no presence tracking: every key is named, and a null value is either written or
     * dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MatchChecklistInputPostCard.Data?) {
        // Null values have to go through nullSafe(), which handles them before this adapter is
        // reached.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.checklistTitle)

        writer.name("entries")
        listOfNullableEntryAdapter.toJson(writer, value_.entries)

        writer.name("invite_cta_text")
        nullableStringAdapter.toJson(writer, value_.inviteCtaText)

        writer.name("invite_cta")
        nullableCtaActionAdapter.toJson(writer, value_.inviteCta)

        writer.name("result_title")
        nullableStringAdapter.toJson(writer, value_.resultTitle)

        writer.name("match_slug")
        nullableStringAdapter.toJson(writer, value_.matchSlug)

        writer.name("user_team_slug")
        nullableStringAdapter.toJson(writer, value_.userTeamSlug)

        writer.name("home_team")
        nullableTeamScoreAdapter.toJson(writer, value_.homeTeam)

        writer.name("away_team")
        nullableTeamScoreAdapter.toJson(writer, value_.awayTeam)

        writer.name("kickoff_at")
        nullableDateAdapter.toJson(writer, value_.kickoffAt)

        writer.endObject()
    }

    /**
     * Identifies the adapter and the type it handles in debugging output.
     */
    override fun toString(): String =
            buildString(64) {
              append("GeneratedJsonAdapter(").append("MatchChecklistInputPostCard.Data").append(')')
            }
}
