/*
 * Converts the match reward JSON object to and from MatchOutputMoshi.MatchReward, handling eleven
 * keys with seven adapters fetched once from Moshi and shared among fields of the same type.
 * fromJson reads keys in any order into nullable locals, then builds the object after the closing
 * brace. It throws if motivational_title, either goal count, is_home_team_player or shield was
 * never seen. The picture, position group, player count and logo URL keys may be absent or null,
 * and toJson writes every key in the options order.
 */
package com.beltetia.domain.models.matchoutput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.shield.PlayerShield

class MatchOutputMoshi_MatchRewardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchOutputMoshi.MatchReward>() {

    /**
     * Each name's position is both the index selectName yields and the when branch in fromJson
     * that handles it; for example, position_group_id is 6 and shield is 10. Reordering this list
     * without renumbering the branches would store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("motivational_title",
            "home_team_goals", "away_team_goals", "home_team_profile_picture",
            "away_team_profile_picture", "position_group_name", "position_group_id",
            "is_home_team_player", "players_on_position_group", "partner_channel_logo_urls",
            "shield")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "motivationalTitle")

    /**
     * Shared by both goal counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "homeTeamGoals")

    /**
     * Shared by the two profile pictures and position_group_name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "homeTeamProfilePicture")

    /**
     * Uses the boxed Integer type so a JSON null can come back as null; shared by
     * position_group_id and players_on_position_group.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "positionGroupId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isHomeTeamPlayer")

    /**
     * Reads a JSON array as a List of String; the parameterized type is built at runtime because a
     * Kotlin class literal cannot carry the element type.
     */
    private val nullableListOfNullableStringAdapter:
            JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "partnerChannelLogoUrls")

    private val playerShieldAdapter: JsonAdapter<PlayerShield> =
        moshi.adapter(PlayerShield::class.java, emptySet(), "shield")

    /**
     * Locals start as null to mean not yet seen, which is what the checks after endObject test.
     */
    override fun fromJson(reader: JsonReader): MatchOutputMoshi.MatchReward {
        var motivationalTitle: String? = null
        var homeTeamGoals: Int? = null
        var awayTeamGoals: Int? = null
        var homeTeamProfilePicture: String? = null
        var awayTeamProfilePicture: String? = null
        var positionGroupName: String? = null
        var positionGroupId: Int? = null
        var isHomeTeamPlayer: Boolean? = null
        var playersOnPositionGroup: Int? = null
        var partnerChannelLogoUrls: List<String?>? = null
        var shield: PlayerShield? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field given as JSON null throws unexpectedNull here, naming both the
                // Kotlin property and the JSON key, whereas an absent key reaches missingProperty
                // below.
                0 ->
                    motivationalTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("motivationalTitle", "motivational_title",
                                reader)
                1 -> homeTeamGoals = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("homeTeamGoals", "home_team_goals", reader)
                2 -> awayTeamGoals = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("awayTeamGoals", "away_team_goals", reader)
                3 ->
                    homeTeamProfilePicture = nullableStringAdapter.fromJson(reader)
                4 ->
                    awayTeamProfilePicture = nullableStringAdapter.fromJson(reader)
                5 ->
                    positionGroupName = nullableStringAdapter.fromJson(reader)
                6 ->
                    positionGroupId = nullableIntAdapter.fromJson(reader)
                7 ->
                    isHomeTeamPlayer = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isHomeTeamPlayer", "is_home_team_player",
                                reader)
                // The JSON key players_on_position_group feeds the constructor parameter
                // playerOnPositionGroup, so the two spellings must be kept apart when renaming.
                8 ->
                    playersOnPositionGroup = nullableIntAdapter.fromJson(reader)
                9 ->
                    partnerChannelLogoUrls =
                            nullableListOfNullableStringAdapter.fromJson(reader)
                10 ->
                    shield = playerShieldAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shield", "shield", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips both the name and the value of any key not in options, so extra fields
                    // do not fail the parse.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before validation, so a required key may appear anywhere in
        // the object.
        reader.endObject()
        return MatchOutputMoshi.MatchReward(
            motivationalTitle = motivationalTitle ?:
                    throw Util.missingProperty("motivationalTitle", "motivational_title", reader),
            homeTeamGoals = homeTeamGoals ?: throw Util.missingProperty("homeTeamGoals",
                    "home_team_goals", reader),
            awayTeamGoals = awayTeamGoals ?: throw Util.missingProperty("awayTeamGoals",
                    "away_team_goals", reader),
            homeTeamProfilePicture = homeTeamProfilePicture,
            awayTeamProfilePicture = awayTeamProfilePicture,
            positionGroupName = positionGroupName,
            positionGroupId = positionGroupId,
            isHomeTeamPlayer = isHomeTeamPlayer ?:
                    throw Util.missingProperty("isHomeTeamPlayer", "is_home_team_player", reader),
            playerOnPositionGroup = playersOnPositionGroup,
            partnerChannelLogoUrls = partnerChannelLogoUrls as List<String>?,
            shield = shield ?: throw Util.missingProperty("shield", "shield", reader)
        )
    }

    /**
     * Writes all eleven keys even when an optional value is null, leaving that value to the
     * nullable adapters, while a null MatchReward itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: MatchOutputMoshi.MatchReward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("motivational_title")
        stringAdapter.toJson(writer, value_.motivationalTitle)
        writer.name("home_team_goals")
        intAdapter.toJson(writer, value_.homeTeamGoals)
        writer.name("away_team_goals")
        intAdapter.toJson(writer, value_.awayTeamGoals)
        writer.name("home_team_profile_picture")
        nullableStringAdapter.toJson(writer, value_.homeTeamProfilePicture)
        writer.name("away_team_profile_picture")
        nullableStringAdapter.toJson(writer, value_.awayTeamProfilePicture)
        writer.name("position_group_name")
        nullableStringAdapter.toJson(writer, value_.positionGroupName)
        writer.name("position_group_id")
        nullableIntAdapter.toJson(writer, value_.positionGroupId)
        writer.name("is_home_team_player")
        booleanAdapter.toJson(writer, value_.isHomeTeamPlayer)
        writer.name("players_on_position_group")
        nullableIntAdapter.toJson(writer, value_.playerOnPositionGroup)
        writer.name("partner_channel_logo_urls")
        nullableListOfNullableStringAdapter.toJson(writer, value_.partnerChannelLogoUrls)
        writer.name("shield")
        playerShieldAdapter.toJson(writer, value_.shield)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchOutputMoshi.MatchReward)"
}
